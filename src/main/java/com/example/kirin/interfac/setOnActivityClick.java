/*
 * Callback reporting a boolean click state together with a position.
 */
package com.example.kirin.interfac;

public interface setOnActivityClick {
    void onActivityClick(boolean click,int pos);
}
