/*
 * Callback receiving a position; LaunchActivity treats position 1 as the choice that navigates.
 */
package com.example.kirin.interfac;

public interface setOnItemClickListener {
    void OnItemClickListener(int position);
}
