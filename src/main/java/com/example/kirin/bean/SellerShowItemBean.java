/*
 * Carries one show item as a flat set of shop, brand, outbound, issue, audit and counter values.
 * Each value is read and written through a get/set pair that stores or returns the field
 * unchanged. Nothing is validated or derived, and no method depends on another, so setters may be
 * called in any order. The fields mix primitive ints, Strings and untyped Objects, and each kind
 * has its own unset value: 0 for the ints and null for the rest.
 */
package com.example.kirin.bean;

/**
 * One show item of the seller-show feed (ShowListResultBean.DataBean builds on it). transmit_num is
 * int, while the banner entry declares it as Object. Code moving values between the two types must
 * convert rather than assign directly.
 */
public class SellerShowItemBean {

    /**
     * id and show_id are separate ints, and nothing here links them, so setting one leaves the
     * other unchanged.
     */
    private int id;
    private int shop_id;
    private String shop_name;
    /**
     * shop_type and shop_type_name are stored independently. Changing the number does not update
     * the name, so a caller that changes one must set the other itself.
     */
    private int shop_type;
    private String shop_type_name;
    private String brand_code;
    private String brand_name;
    private int outbound_flag;
    private String outbound_sn;
    /**
     * outbound_content is an Object beside the String outbound_sn. Its runtime type is whatever
     * the setter was given, so it must be checked before a cast.
     */
    private Object outbound_content;
    private int issue_type;
    private int show_id;
    private String show_title;
    private String car_class;
    private String car_class_name;
    private String issue_content;
    private String issue_time;
    /**
     * issue_user and audit_user are Objects, while issue_time and audit_time are Strings. The user
     * values cannot be read as text without first checking their type.
     */
    private Object issue_user;
    /**
     * quintessence, topic and audit_state are primitive ints, so a record that never set them
     * reads 0.
     */
    private int quintessence;
    private int topic;
    private int audit_state;
    private String audit_time;
    private Object audit_user;
    /**
     * The four create and update fields are all Object, unlike issue_time and audit_time. For
     * example, the result of getCreate_time cannot be compared as a String without a check or a
     * conversion.
     */
    private Object create_time;
    private Object create_user;
    private Object update_time;
    private Object update_user;
    /**
     * The praise and collect counters are ints that start at 0. Nothing limits them, so the
     * setters accept negative values, and nothing in this class increments them.
     */
    private int praise_num;
    private int praise_flag;
    private int collect_num;
    private int collect_flag;
    /**
     * transmit_num is a primitive int, like the praise and collect values above. It reads 0 rather
     * than null when unset.
     */
    private int transmit_num;

    /**
     * getId and setId are plain field access. The int can never be null, so code looking for a
     * missing id can only test for 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public int getShop_type() {
        return shop_type;
    }

    public void setShop_type(int shop_type) {
        this.shop_type = shop_type;
    }

    public String getShop_type_name() {
        return shop_type_name;
    }

    public void setShop_type_name(String shop_type_name) {
        this.shop_type_name = shop_type_name;
    }

    public String getBrand_code() {
        return brand_code;
    }

    public void setBrand_code(String brand_code) {
        this.brand_code = brand_code;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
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

    public Object getOutbound_content() {
        return outbound_content;
    }

    public void setOutbound_content(Object outbound_content) {
        this.outbound_content = outbound_content;
    }

    public int getIssue_type() {
        return issue_type;
    }

    public void setIssue_type(int issue_type) {
        this.issue_type = issue_type;
    }

    public int getShow_id() {
        return show_id;
    }

    public void setShow_id(int show_id) {
        this.show_id = show_id;
    }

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

    public String getIssue_time() {
        return issue_time;
    }

    public void setIssue_time(String issue_time) {
        this.issue_time = issue_time;
    }

    public Object getIssue_user() {
        return issue_user;
    }

    public void setIssue_user(Object issue_user) {
        this.issue_user = issue_user;
    }

    public int getQuintessence() {
        return quintessence;
    }

    public void setQuintessence(int quintessence) {
        this.quintessence = quintessence;
    }

    public int getTopic() {
        return topic;
    }

    public void setTopic(int topic) {
        this.topic = topic;
    }

    public int getAudit_state() {
        return audit_state;
    }

    public void setAudit_state(int audit_state) {
        this.audit_state = audit_state;
    }

    public String getAudit_time() {
        return audit_time;
    }

    public void setAudit_time(String audit_time) {
        this.audit_time = audit_time;
    }

    public Object getAudit_user() {
        return audit_user;
    }

    public void setAudit_user(Object audit_user) {
        this.audit_user = audit_user;
    }

    public Object getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Object create_time) {
        this.create_time = create_time;
    }

    public Object getCreate_user() {
        return create_user;
    }

    public void setCreate_user(Object create_user) {
        this.create_user = create_user;
    }

    public Object getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }

    public Object getUpdate_user() {
        return update_user;
    }

    public void setUpdate_user(Object update_user) {
        this.update_user = update_user;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public int getPraise_flag() {
        return praise_flag;
    }

    public void setPraise_flag(int praise_flag) {
        this.praise_flag = praise_flag;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public int getCollect_flag() {
        return collect_flag;
    }

    public void setCollect_flag(int collect_flag) {
        this.collect_flag = collect_flag;
    }

    /**
     * Returns the stored int directly, so an unset count and a real count of 0 both read 0.
     */
    public int getTransmit_num() {
        return transmit_num;
    }

    public void setTransmit_num(int transmit_num) {
        this.transmit_num = transmit_num;
    }
}
