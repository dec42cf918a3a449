/*
 * Holds an activity name plus a left and a right pair, each made of a string and a money amount,
 * as a plain value object without a base class.
 */
package com.example.kirin.bean;

import java.math.BigDecimal;

public class TicketResultBean {

    private String activity_name;

    public String getStr_left() {
        return str_left;
    }

    public void setStr_left(String str_left) {
        this.str_left = str_left;
    }

    public String getStr_right() {
        return str_right;
    }

    public void setStr_right(String str_right) {
        this.str_right = str_right;
    }

    /**
     * The left and right strings are independent of the money fields; nothing here formats one
     * from the other.
     */
    private String str_left;
    private String str_right;

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public BigDecimal getMoney_left() {
        return money_left;
    }

    public void setMoney_left(BigDecimal money_left) {
        this.money_left = money_left;
    }

    public BigDecimal getMoney_right() {
        return money_right;
    }

    public void setMoney_right(BigDecimal money_right) {
        this.money_right = money_right;
    }

    /**
     * The BigDecimal amounts stay null until set. Compare them with compareTo, since equals also
     * compares scale.
     */
    private BigDecimal money_left;
    private BigDecimal money_right;

}
