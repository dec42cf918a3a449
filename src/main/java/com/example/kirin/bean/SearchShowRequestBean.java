/*
 * Request holder for a show search or click: it carries a type, optional shop, show and record
 * ids, click and interaction codes, an issue id, a button code and a free-form param string. The
 * id fields are Integer so they can stay null when unknown, while the int codes always hold a
 * value and read 0 if never set.
 */
package com.example.kirin.bean;

public class SearchShowRequestBean extends BaseRequestBean {

    private int type;
    /**
     * May be left null to omit the shop; getShop_id can then return null, and unboxing that into
     * an int throws NullPointerException.
     */
    private Integer shop_id;
    private Integer show_type;
    private Integer show_id;
    private Integer id;

    private int click_type;
    //互动类型，0：查看，1：跳转
    private int interact_type;
    //期号id
    private int issue_id;
    //1主1，0主2
    private int button_type;
    private String param;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getShow_type() {
        return show_type;
    }

    public void setShow_type(Integer show_type) {
        this.show_type = show_type;
    }

    public Integer getShop_id() {
        return shop_id;
    }

    public void setShop_id(Integer shop_id) {
        this.shop_id = shop_id;
    }

    public Integer getShow_id() {
        return show_id;
    }

    public void setShow_id(Integer show_id) {
        this.show_id = show_id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getClick_type() {
        return click_type;
    }

    public void setClick_type(int click_type) {
        this.click_type = click_type;
    }

    public int getInteract_type() {
        return interact_type;
    }

    public void setInteract_type(int interact_type) {
        this.interact_type = interact_type;
    }

    public int getIssue_id() {
        return issue_id;
    }

    public void setIssue_id(int issue_id) {
        this.issue_id = issue_id;
    }

    public int getButton_type() {
        return button_type;
    }

    public void setButton_type(int button_type) {
        this.button_type = button_type;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
