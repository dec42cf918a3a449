/*
 * Callback reporting a new quantity for an item addressed by parent and child positions.
 */
package com.example.kirin.interfac;

public interface setOnCartItemNumChangeListener {
    void OnNumChangeListener(int parentPos,int childPos,int num);
}
