/*
 * Callback reporting one string plus two separate position integers.
 */
package com.example.kirin.interfac;

public interface setOnStringPositionClick {
    void onBtnStringClick(String str,int postion,int pos);
}
