/*
 * A mutable holder for the fields of an apply request for one shop: callers fill it through
 * setters, then read it back or print it with toString. The three int choice fields start at -1
 * rather than 0, and id is a boxed Integer, so an untouched object can be told apart from one
 * where 0 was chosen. Sizes, area and lease term are kept as strings, with no parsing or range
 * check.
 */
package com.example.kirin.bean;

public class SubmitFimentApplyRequestBean {

    /**
     * -1 marks that no type has been set, so a real choice of 0 still differs from the default.
     */
    private int apply_shop_type=-1;
    /**
     * Held as a string, unlike the int shop_task_m of StoreAuditResultBean, so copying between the
     * two needs a conversion.
     */
    private String apply_shop_task_m;

    private String busi_area;
    private String door_head_length;
    private String door_head_width;
    private String eaves_length;
    private String facade_number;
    private int figure_apply_type=-1;
    /**
     * Boxed so it can be null, which tells an absent id apart from id 0. Unboxing a null value
     * into an int throws NullPointerException.
     */
    private Integer id;
    private String lease_term;
    private String remark;
    /**
     * Four separate image slots rather than a list: each has its own accessor pair, and nothing
     * requires them to be filled in order.
     */
    private String shop_img1;
    private String shop_img2;
    private String shop_img3;
    private String shop_img4;
    /**
     * -1 again means unset, as with the other two choice fields.
     */
    private int shop_nature=-1;
    private String station_number;

    public int getApply_shop_type() {
        return apply_shop_type;
    }

    /**
     * Builds the text by concatenation in declaration order. A null string prints as null inside
     * the quotes, so a fresh object gives apply_shop_type=-1, busi_area='null' and so on, and id
     * prints as id=null. apply_shop_task_m is not part of the output.
     */
    @Override
    public String toString() {
        return "SubmitFimentApplyRequestBean{" +
                "apply_shop_type=" + apply_shop_type +
                ", busi_area='" + busi_area + '\'' +
                ", door_head_length='" + door_head_length + '\'' +
                ", door_head_width='" + door_head_width + '\'' +
                ", eaves_length='" + eaves_length + '\'' +
                ", facade_number='" + facade_number + '\'' +
                ", figure_apply_type=" + figure_apply_type +
                ", id=" + id +
                ", lease_term='" + lease_term + '\'' +
                ", remark='" + remark + '\'' +
                ", shop_img1='" + shop_img1 + '\'' +
                ", shop_img2='" + shop_img2 + '\'' +
                ", shop_img3='" + shop_img3 + '\'' +
                ", shop_img4='" + shop_img4 + '\'' +
                ", shop_nature=" + shop_nature +
                ", station_number='" + station_number + '\'' +
                '}';
    }

    public String getApply_shop_task_m() {
        return apply_shop_task_m;
    }

    public void setApply_shop_task_m(String apply_shop_task_m) {
        this.apply_shop_task_m = apply_shop_task_m;
    }

    public void setApply_shop_type(int apply_shop_type) {
        this.apply_shop_type = apply_shop_type;
    }

    public String getBusi_area() {
        return busi_area;
    }

    public void setBusi_area(String busi_area) {
        this.busi_area = busi_area;
    }

    public int getFigure_apply_type() {
        return figure_apply_type;
    }

    public void setFigure_apply_type(int figure_apply_type) {
        this.figure_apply_type = figure_apply_type;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLease_term() {
        return lease_term;
    }

    public void setLease_term(String lease_term) {
        this.lease_term = lease_term;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShop_img1() {
        return shop_img1;
    }

    public void setShop_img1(String shop_img1) {
        this.shop_img1 = shop_img1;
    }

    public String getShop_img2() {
        return shop_img2;
    }

    public void setShop_img2(String shop_img2) {
        this.shop_img2 = shop_img2;
    }

    public String getShop_img3() {
        return shop_img3;
    }

    public void setShop_img3(String shop_img3) {
        this.shop_img3 = shop_img3;
    }

    public String getShop_img4() {
        return shop_img4;
    }

    public void setShop_img4(String shop_img4) {
        this.shop_img4 = shop_img4;
    }

    public int getShop_nature() {
        return shop_nature;
    }

    public void setShop_nature(int shop_nature) {
        this.shop_nature = shop_nature;
    }

    public String getDoor_head_length() {
        return door_head_length;
    }

    public void setDoor_head_length(String door_head_length) {
        this.door_head_length = door_head_length;
    }

    public String getDoor_head_width() {
        return door_head_width;
    }

    public void setDoor_head_width(String door_head_width) {
        this.door_head_width = door_head_width;
    }

    public String getEaves_length() {
        return eaves_length;
    }

    public void setEaves_length(String eaves_length) {
        this.eaves_length = eaves_length;
    }

    public String getFacade_number() {
        return facade_number;
    }

    public void setFacade_number(String facade_number) {
        this.facade_number = facade_number;
    }

    public String getStation_number() {
        return station_number;
    }

    public void setStation_number(String station_number) {
        this.station_number = station_number;
    }
}
