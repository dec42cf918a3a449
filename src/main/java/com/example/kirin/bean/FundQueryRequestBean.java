/*
 * Request for fund movements, adding an account string, a date range code and a direction code to
 * what BaseRequestBean holds.
 */
package com.example.kirin.bean;

public class FundQueryRequestBean extends BaseRequestBean {
    /**
     * jno_acct :
     * date_range : 0
     * in_or_out : 0
     */
    private String jno_acct;
    /**
     * date_range and in_or_out are primitive ints, so fields left unset read as 0, matching the
     * sample values.
     */
    private int date_range;
    private int in_or_out;

    public String getJno_acct() {
        return jno_acct;
    }

    public void setJno_acct(String jno_acct) {
        this.jno_acct = jno_acct;
    }

    public int getDate_range() {
        return date_range;
    }

    public void setDate_range(int date_range) {
        this.date_range = date_range;
    }

    public int getIn_or_out() {
        return in_or_out;
    }

    public void setIn_or_out(int in_or_out) {
        this.in_or_out = in_or_out;
    }
}
