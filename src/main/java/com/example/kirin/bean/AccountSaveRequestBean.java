/*
 * Request bean carrying a subset of the account fields: bank card number and phone, ID card start
 * and expiry, and job. Name, ID card number and the statuses from AccountInfoResultBean.DataBean
 * are absent. The names match that class, so values copy across field by field, and unset fields
 * stay null with no validation here.
 */
package com.example.kirin.bean;

public class AccountSaveRequestBean {
    private String bank_card_no;
    private String bank_phone;
    private String id_card_expire;
    private String id_card_start;
    private String job;

    public String getBank_card_no() {
        return bank_card_no;
    }

    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }

    public String getBank_phone() {
        return bank_phone;
    }

    public void setBank_phone(String bank_phone) {
        this.bank_phone = bank_phone;
    }

    public String getId_card_expire() {
        return id_card_expire;
    }

    public void setId_card_expire(String id_card_expire) {
        this.id_card_expire = id_card_expire;
    }

    public String getId_card_start() {
        return id_card_start;
    }

    public void setId_card_start(String id_card_start) {
        this.id_card_start = id_card_start;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }
}
