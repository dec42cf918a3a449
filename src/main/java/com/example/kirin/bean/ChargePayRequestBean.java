/*
 * Plain request holder with three String fields for client IP, pay type and trade serial, each
 * null until set; unlike the result beans, it does not extend BaseResultBean.
 */
package com.example.kirin.bean;

public class ChargePayRequestBean {

    private String client_ip;
    private String pay_type;
    private String trade_sn;

    public String getClient_ip() {
        return client_ip;
    }

    public void setClient_ip(String client_ip) {
        this.client_ip = client_ip;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getTrade_sn() {
        return trade_sn;
    }

    public void setTrade_sn(String trade_sn) {
        this.trade_sn = trade_sn;
    }
}
