/*
 * Gson target of the payment query; data is a bare int, not an object.
 */
package com.example.kirin.bean;

/**
 * Answer of GET order/pay/order/pay/query/{trade_type}/{sn}.
 */
public class AppPayResultResultBean extends BaseResultBean {

    private int data;

    public int getData() {
        return data;
    }
}
