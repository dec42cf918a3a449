package com.example.kirin.bean;

/**
 * JSON body of the wallet charge/pay endpoints (accp/trade/shop/charge/create,
 * accp/trade/v2/shop/charge/pay, iouPay, pointPay, advance/charge, password check ...):
 * ChargePayRequestBean plus the amount, password and verification fields. trade_type is boxed, so
 * it stays out of the JSON unless a caller sets it.
 */
public class ChargeCreateRequestBean extends ChargePayRequestBean {

    private String amount;
    private String password;
    private String random_key;
    private String token;
    private Integer trade_type;
    private String txn_seqno;
    private String verify_code;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRandom_key(String random_key) {
        this.random_key = random_key;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTrade_type(Integer trade_type) {
        this.trade_type = trade_type;
    }

    public void setTxn_seqno(String txn_seqno) {
        this.txn_seqno = txn_seqno;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }
}
