/*
 * Collects title, class, content, type, outbound and image-list values in a flat mutable bean read
 * and written through direct getters and setters. Unlike ListFileRequestBean it has no base class,
 * so only the fields declared here exist.
 */
package com.example.kirin.bean;

import java.util.List;

public class IssueRequestBean {


    private String show_title;
    /**
     * car_class and car_class_name are two independent strings; setting one leaves the other
     * unchanged.
     */
    private String car_class;
    private String car_class_name;
    private String issue_content;
    private int issue_type;
    /**
     * An int flag kept apart from outbound_sn; the bean neither clears nor requires the number
     * based on the flag.
     */
    private int outbound_flag;

    public String getShow_title() {
        return show_title;
    }

    public void setShow_title(String show_title) {
        this.show_title = show_title;
    }

    public String getCar_class() {
        return car_class;
    }

    public void setCar_class(String car_class) {
        this.car_class = car_class;
    }

    public String getCar_class_name() {
        return car_class_name;
    }

    public void setCar_class_name(String car_class_name) {
        this.car_class_name = car_class_name;
    }

    public String getIssue_content() {
        return issue_content;
    }

    public void setIssue_content(String issue_content) {
        this.issue_content = issue_content;
    }

    public int getIssue_type() {
        return issue_type;
    }

    public void setIssue_type(int issue_type) {
        this.issue_type = issue_type;
    }

    public int getOutbound_flag() {
        return outbound_flag;
    }

    public void setOutbound_flag(int outbound_flag) {
        this.outbound_flag = outbound_flag;
    }

    public String getOutbound_sn() {
        return outbound_sn;
    }

    public void setOutbound_sn(String outbound_sn) {
        this.outbound_sn = outbound_sn;
    }

    public int getShow_id() {
        return show_id;
    }

    public void setShow_id(int show_id) {
        this.show_id = show_id;
    }

    public List<ShowImgListBean> getShow_img_list() {
        return show_img_list;
    }

    public void setShow_img_list(List<ShowImgListBean> show_img_list) {
        this.show_img_list = show_img_list;
    }

    private String outbound_sn;
    private int show_id;
    /**
     * Holds ShowImgListBean entries by reference; the getter returns that same list, or null if
     * never set.
     */
    private List<ShowImgListBean> show_img_list;
}
