/*
 * Describes one payment option for display: its label, the payee text, whether it is selected, an
 * int image value and an int controlling whether a select button is shown. The eight constructors
 * set different subsets of these fields, and any field a constructor skips keeps its Java default:
 * null for Strings, false for the boolean, 0 for ints. Which constructor is used therefore decides
 * whether getPay_content returns null or "".
 */
package com.example.kirin.bean;

import java.io.Serializable;

/**
 * Describe: 支付方式结果bean
 */

public class PayWayResultBean implements Serializable{
    private String pay_way; //支付方式
    private String pay_content; //支付方式收款人
    private boolean pay_select; //支付方式是否选中
    /**
     * A plain int with no logic attached; it reads 0 when the chosen constructor does not set it.
     */
    private int pay_img;
    /**
     * An int, not a boolean, so callers compare it with specific values; it defaults to 0.
     */
    private int select_btn;//是否显示选中按钮

    public PayWayResultBean() {
    }

    /**
     * Leaves pay_select false and pay_img and select_btn at 0.
     */
    public PayWayResultBean(String pay_way, String pay_content) {
        this.pay_way = pay_way;
        this.pay_content = pay_content;
    }

    /**
     * Leaves pay_content null, unlike the constructors that set it to "".
     */
    public PayWayResultBean(String pay_way) {
        this.pay_way = pay_way;
    }

    /**
     * Takes pay_select before pay_img, while the four- and five-argument constructors below take
     * pay_img first, so the argument types decide which overload runs.
     */
    public PayWayResultBean(String pay_way, String pay_content, boolean pay_select, int pay_img, int select_btn) {
        this.pay_way = pay_way;
        this.pay_content = pay_content;
        this.pay_select = pay_select;
        this.pay_img = pay_img;
        this.select_btn = select_btn;
    }

    /**
     * Sets pay_content to "" instead of leaving it null, so getPay_content is safe to concatenate
     * without a null check.
     */
    public PayWayResultBean(String pay_way, int pay_img, boolean pay_select) {
        this.pay_way = pay_way;
        this.pay_select = pay_select;
        this.pay_img = pay_img;
        this.pay_content = "";
    }

    /**
     * Same as the three-argument form, plus select_btn; pay_content is again "".
     */
    public PayWayResultBean(String pay_way, int pay_img, boolean pay_select, int select_btn) {
        this.pay_way = pay_way;
        this.pay_select = pay_select;
        this.pay_img = pay_img;
        this.pay_content = "";
        this.select_btn = select_btn;
    }

    /**
     * Leaves pay_content null and pay_select false, unlike the similar constructors above that set
     * pay_content to "".
     */
    public PayWayResultBean(String pay_way, int pay_img) {
        this.pay_way = pay_way;
        this.pay_img = pay_img;
    }

    /**
     * Leaves select_btn at 0; the five-argument form below also sets it.
     */
    public PayWayResultBean(String pay_way, String pay_content, int pay_img, boolean pay_select) {
        this.pay_way = pay_way;
        this.pay_content = pay_content;
        this.pay_select = pay_select;
        this.pay_img = pay_img;
    }

    public PayWayResultBean(String pay_way, String pay_content, int pay_img, boolean pay_select, int select_btn) {
        this.pay_way = pay_way;
        this.pay_content = pay_content;
        this.pay_select = pay_select;
        this.pay_img = pay_img;
        this.select_btn = select_btn;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public String getPay_content() {
        return pay_content;
    }

    public void setPay_content(String pay_content) {
        this.pay_content = pay_content;
    }

    public boolean isPay_select() {
        return pay_select;
    }

    public void setPay_select(boolean pay_select) {
        this.pay_select = pay_select;
    }

    public int getPay_img() {
        return pay_img;
    }

    public void setPay_img(int pay_img) {
        this.pay_img = pay_img;
    }

    public int getSelect_btn() {
        return select_btn;
    }

    public void setSelect_btn(int select_btn) {
        this.select_btn = select_btn;
    }
}
