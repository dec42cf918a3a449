/*
 * Collects the parameters of an outbound request: order number, phone and PDA MAC addresses,
 * operation and scan types, dealer code, one combined barcode plus a list of barcodes, frozen-area
 * position, vehicle plate and photo path, consignee name and phone, and total price. Unlike the
 * result types in this package, it extends no base class. No field has a default, so every
 * reference field is null and every int is 0 until its setter is called; nothing here validates
 * that codes fall in their documented ranges.
 */
package com.example.kirin.bean;

import java.util.List;

public class OutBoundRequestBean {

    /**
     * No default, so the order number is null until setOrder_sn is called.
     */
    private String order_sn;
    /**
     * 手机mac地址
     */
    private String phone_mac;
    /**
     * 操作类型（ 1 在线支付  2 自提  3 物流代收 ）
     */
    private int oper_type;
    /**
     * 经销商唯一识别码
     */
    private String dealer_code;
    /**
     * 组合条码
     */
    private String bar_code;
    /**
     * pda mac地址
     */
    private String pda_mac;
    /**
     * 扫描类型（1：分区扫描 2：冻品区扫描）
     */
    private int scan_type;
    /**
     * 条码集合
     */
    private List<String> bar_codes ;
    /**
     * 冻品区位置： 1 大通道，2 二通道，3 三通道，4 四通道，5 五通道
     */
    private String position;
    /**
     * 车牌号码
     */
    private String car_number;
    /**
     * 车牌照片路径
     */
    private String car_photo;
    /**
     * 收货人
     */
    private String customer_name;
    /**
     * 收货电话
     */
    private String customer_phone;
    /**
     * 总金额
     */
    private String total_price;


    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPhone_mac() {
        return phone_mac;
    }

    public void setPhone_mac(String phone_mac) {
        this.phone_mac = phone_mac;
    }

    /**
     * Returns 0 when never set, which is none of the documented operation types 1 to 3.
     */
    public int getOper_type() {
        return oper_type;
    }

    public void setOper_type(int oper_type) {
        this.oper_type = oper_type;
    }

    public String getDealer_code() {
        return dealer_code;
    }

    public void setDealer_code(String dealer_code) {
        this.dealer_code = dealer_code;
    }

    /**
     * The single combined barcode; it is kept apart from bar_codes, and neither is derived from
     * the other here.
     */
    public String getBar_code() {
        return bar_code;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public String getPda_mac() {
        return pda_mac;
    }

    public void setPda_mac(String pda_mac) {
        this.pda_mac = pda_mac;
    }

    /**
     * Returns 0 when never set, which is neither documented scan type 1 nor 2.
     */
    public int getScan_type() {
        return scan_type;
    }

    public void setScan_type(int scan_type) {
        this.scan_type = scan_type;
    }

    /**
     * Returns the stored list itself, so a caller adding to it changes this request; null until
     * set.
     */
    public List<String> getBar_codes() {
        return bar_codes;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list are seen
     * here.
     */
    public void setBar_codes(List<String> bar_codes) {
        this.bar_codes = bar_codes;
    }

    /**
     * Held as a String although the documented positions are numbers 1 to 5, so compare it as
     * text, e.g. "2".equals(getPosition()).
     */
    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getCar_photo() {
        return car_photo;
    }

    public void setCar_photo(String car_photo) {
        this.car_photo = car_photo;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    /**
     * Held as a String, so numeric work must parse it, e.g. new BigDecimal("12.50"); null if never
     * set.
     */
    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }
}
