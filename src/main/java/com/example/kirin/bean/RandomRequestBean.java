package com.example.kirin.bean;

/**
 * JSON body of POST pay/payManageAction/getRandom/white.
 */
public class RandomRequestBean {

    private String user_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
