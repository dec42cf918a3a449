/*
 * Single-method callback that hands one string back to its registrant.
 */
package com.example.kirin.interfac;

public interface onClickListener {
    void OnListener(String string);
}
