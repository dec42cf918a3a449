/*
 * Callback reporting a string value along with its position index.
 */
package com.example.kirin.interfac;

public interface setOnBtnStringClick {
    void onBtnStringClick(String str,int pos);
}
