/*
 * Carries a sub-user's name, mobile, sms string, disable value and a list of auth ids. Only
 * setters exist, so serialization reads the values.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * JSON body of POST members/u001, POST passport/register/subuser.
 */
public class SubuserRequestBean {

    /**
     * The list is stored as passed, not copied, so later changes by the caller show up in the
     * body.
     */
    private List<Integer> auths;
    private String disable;
    private String mobile;
    private String name;
    private String sms;

    public void setAuths(List<Integer> auths) {
        this.auths = auths;
    }

    public void setDisable(String disable) {
        this.disable = disable;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }
}
