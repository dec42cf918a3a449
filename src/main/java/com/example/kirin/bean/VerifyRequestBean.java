/*
 * Carries two strings for a verify request, an order_sn and a verify_code, with plain accessors
 * and no checks.
 */
package com.example.kirin.bean;

public class VerifyRequestBean {

    /**
     * Both stay null until set; nothing here checks their format or whether they are empty.
     */
    private String order_sn;
    private String verify_code;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }
}
