/*
 * Single-method callback that receives one integer argument named num.
 */
package com.example.kirin.interfac;

public interface setOnDeleteListener {
    void OnDeleteListener(int num);
}
