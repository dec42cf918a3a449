package com.example.kirin.bean;

/**
 * Answer of the endpoints whose data is a plain string, e.g. GET passport/android/flag, POST
 * accp/account/pri/account/msg, POST after-sales-point/applyAfterSale.
 */
public class StringDataResultBean extends BaseResultBean {

    private String data;

    public String getData() {
        return data;
    }
}
