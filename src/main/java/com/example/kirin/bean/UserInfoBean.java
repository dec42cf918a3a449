package com.example.kirin.bean;

/**
 * A named row with a flag, used by the QL-protect and Mine data lists (built in the app).
 */
public class UserInfoBean {

    private String name;
    private boolean good;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isGood() {
        return good;
    }
}
