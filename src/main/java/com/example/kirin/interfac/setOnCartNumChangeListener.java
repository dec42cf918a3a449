/*
 * Callback passing a position, an orderPriceAccording value and a new quantity.
 */
package com.example.kirin.interfac;

public interface setOnCartNumChangeListener {
    void OnNumChangeListener(int pos,int orderPriceAccording,int num);
}
