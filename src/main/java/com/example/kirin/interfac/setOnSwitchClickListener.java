/*
 * Single-method callback that delivers one string to its listener.
 */
package com.example.kirin.interfac;

public interface setOnSwitchClickListener {
    void onClick(String string);
}
