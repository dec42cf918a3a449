/*
 * Callback reporting a position and the goods count at that position.
 */
package com.example.kirin.interfac;

public interface setOnNumChangeListener {
    void OnNumChangeListener(int pos,int goodsNum);
}
