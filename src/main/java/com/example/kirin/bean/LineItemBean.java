/*
 * Holds three independent strings, line_title, line_info and info, each stored and returned
 * unchanged through its own getter and setter, and null until set.
 */
package com.example.kirin.bean;

public class LineItemBean {
    private String line_title;

    public String getLine_title() {
        return line_title;
    }

    public void setLine_title(String line_title) {
        this.line_title = line_title;
    }

    public String getLine_info() {
        return line_info;
    }

    public void setLine_info(String line_info) {
        this.line_info = line_info;
    }

    private String line_info;
    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
