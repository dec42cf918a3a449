/*
 * Holds one issued coupon as plain fields read through getters; ListBean carries a list of these
 * in coupon_issue_volist.
 */
package com.example.kirin.bean;

import java.math.BigDecimal;

/**
 * One coupon issued with a goods SKU (the coupon_issue_volist of the goods answers).
 */
public class CouponIssueVolistBean {

    private String activity_name;
    /**
     * coupon_son_type and presenter_details have getters but no setters, so nothing outside
     * reflection can change them; an unfilled int reads 0.
     */
    private int coupon_son_type;
    /**
     * issue_amount is a BigDecimal, so the amount keeps its exact decimal digits, unlike the
     * double prices elsewhere.
     */
    private BigDecimal issue_amount;
    private String issue_title;
    private int issue_type;
    private String presenter_details;

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public int getCoupon_son_type() {
        return coupon_son_type;
    }

    public BigDecimal getIssue_amount() {
        return issue_amount;
    }

    public void setIssue_amount(BigDecimal issue_amount) {
        this.issue_amount = issue_amount;
    }

    public String getIssue_title() {
        return issue_title;
    }

    public void setIssue_title(String issue_title) {
        this.issue_title = issue_title;
    }

    public int getIssue_type() {
        return issue_type;
    }

    public void setIssue_type(int issue_type) {
        this.issue_type = issue_type;
    }

    public String getPresenter_details() {
        return presenter_details;
    }
}
