/*
 * Single-method callback that receives the clicked position as an integer.
 */
package com.example.kirin.interfac;

public interface setOnClickListener {
    void OnClickListener(int position);
}
