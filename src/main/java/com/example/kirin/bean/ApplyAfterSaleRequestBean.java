/*
 * Request bean for an after-sale application. It combines the claim itself (quantity, reason code,
 * remark, images, source order), the shipping contact and address, and the return shipment details
 * (logistics company id and name, tracking number, image JSON). Several fields run in parallel:
 * ship_mobile and phone, after_sale_remark and remark, source_order_sn and source_bill_no, imgs
 * and logistics_img_json. The bean fills none of these from another, so callers choose which to
 * set, and it performs no validation.
 */
package com.example.kirin.bean;

import java.util.List;

public class ApplyAfterSaleRequestBean {

    /**
     * Unset ints read 0, so a missing quantity, reason code, address_id or logistics_id cannot be
     * told apart from an explicit 0.
     */
    private int after_sale_num;
    private int after_sale_reason;
    private int address_id;
    private String after_sale_remark;
    /**
     * ship_addr, ship_mobile and ship_name are plain strings with no format check.
     */
    private String ship_addr;
    private String ship_mobile;
    private String ship_name;
    private String source_order_sn;
    /**
     * 售后的商品编号
     */
    private String bill_no;
    /**
     * 物流单号
     */
    private String logistics_bill_no;
    /**
     * 物流公司id
     */
    private int logistics_id;
    /**
     * 物流图片
     */
    private String logistics_img_json;
    /**
     * 物流公司名字
     */
    private String logistics_name;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 备注
     */
    private String remark;
    /**
     * 订单编号-售后的
     */
    private String source_bill_no;

    /**
     * imgs is a list, while logistics_img_json is a single string of JSON text, and the bean never
     * converts one form into the other.
     */
    private List<String> imgs;

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public int getAfter_sale_num() {
        return after_sale_num;
    }

    public void setAfter_sale_num(int after_sale_num) {
        this.after_sale_num = after_sale_num;
    }

    public int getAfter_sale_reason() {
        return after_sale_reason;
    }

    public void setAfter_sale_reason(int after_sale_reason) {
        this.after_sale_reason = after_sale_reason;
    }

    public String getAfter_sale_remark() {
        return after_sale_remark;
    }

    public void setAfter_sale_remark(String after_sale_remark) {
        this.after_sale_remark = after_sale_remark;
    }

    public String getShip_addr() {
        return ship_addr;
    }

    public void setShip_addr(String ship_addr) {
        this.ship_addr = ship_addr;
    }

    public String getShip_mobile() {
        return ship_mobile;
    }

    public void setShip_mobile(String ship_mobile) {
        this.ship_mobile = ship_mobile;
    }

    public String getShip_name() {
        return ship_name;
    }

    public void setShip_name(String ship_name) {
        this.ship_name = ship_name;
    }

    public String getSource_order_sn() {
        return source_order_sn;
    }

    public void setSource_order_sn(String source_order_sn) {
        this.source_order_sn = source_order_sn;
    }

    public List<String> getImgs() {
        return imgs;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in this request.
     */
    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }


    public String getBill_no() {
        return bill_no;
    }

    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
    }

    public String getLogistics_bill_no() {
        return logistics_bill_no;
    }

    public void setLogistics_bill_no(String logistics_bill_no) {
        this.logistics_bill_no = logistics_bill_no;
    }

    public int getLogistics_id() {
        return logistics_id;
    }

    public void setLogistics_id(int logistics_id) {
        this.logistics_id = logistics_id;
    }

    public String getLogistics_img_json() {
        return logistics_img_json;
    }

    public void setLogistics_img_json(String logistics_img_json) {
        this.logistics_img_json = logistics_img_json;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSource_bill_no() {
        return source_bill_no;
    }

    public void setSource_bill_no(String source_bill_no) {
        this.source_bill_no = source_bill_no;
    }
}
