/*
 * Callback reporting a selected time range as start and end strings.
 */
package com.example.kirin.interfac;

public interface onTimeSelectListener {
    void OnTimeSelectListener(String start,String end);
}
