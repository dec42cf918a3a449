/*
 * Holds one image record. Name and URL have getters and setters, while figure_id, id, img_order,
 * special_remark and type have only setters, so once set they are read only by reflection or
 * serialization.
 */
package com.example.kirin.bean;

/**
 * One effect or size image of a store decoration design, as the effect screen lists both kinds.
 */
public class StoreEffectResultBean {

    private String img_name;
    private String img_url;
    private String figure_id;
    private String id;
    private int img_order;
    /**
     * special_remark is typed Object, so it accepts any value, and its shape is not checked here.
     */
    private Object special_remark;
    /**
     * type is an int and reads 0 until set.
     */
    private int type;

    public String getImg_name() {
        return img_name;
    }

    public void setImg_name(String img_name) {
        this.img_name = img_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setFigure_id(String figure_id) {
        this.figure_id = figure_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg_order(int img_order) {
        this.img_order = img_order;
    }

    public void setSpecial_remark(Object special_remark) {
        this.special_remark = special_remark;
    }

    public void setType(int type) {
        this.type = type;
    }
}
