/*
 * Carries a single int status as data, which reads 0 when absent.
 */
package com.example.kirin.bean;

/**
 * Answer of POST members/integral/index/getShowStatus.
 */
public class ShowStatusResultBean extends BaseResultBean {

    private int data;

    public int getData() {
        return data;
    }
}
