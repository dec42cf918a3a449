package com.example.kirin.bean;

/**
 * JSON body of POST figureshop/fitment/initPage.
 */
public class InitPageRequestBean {

    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
