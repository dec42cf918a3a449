/*
 * Holds the fields sent to request a store entry audit, as a flat object with no base class beyond
 * Object. Each field is a String, int or long with a plain getter and setter, and nothing is
 * computed or validated. A caller fills it through the setters; any field left unset stays null
 * for Strings and 0 for ints and longs, so the object carries no sign of which values were
 * actually set. Location is given both as names and as long ids for province, city and county.
 */
package com.example.kirin.bean;

/**
 * 门店入驻审核请求数据
 */

public class StoreAuditRequestBean {

    /**
     * Free text stored as given; no length or emptiness rule is applied here.
     */
    private String reason;

    /**
     * agent_brand and agent_brand_name are two separate Strings with no link enforced between
     * them, so a caller setting one must keep the other in step.
     */
    private String agent_brand;

    private String agent_brand_name;

    /**
     * This and every other *_img field is held as a String, and whatever reference the caller puts
     * in is stored unchanged.
     */
    private String shop_authorization_img;

    private String certificate_authorization_img;

    /**
     * An int code, so leaving it unset sends 0 rather than no value; shop_task_m below behaves the
     * same way.
     */
    private int shop_brand_type;

    private int shop_task_m;

    /**
     * licence_no is a String, so leading zeros or letters in it are kept intact.
     */
    private String licence_no;
    private String licence_scope;

    /**
     * A single String; nothing here splits or parses it.
     */
    private String warp_weft;

    private String brand_code; //品牌code  
    /**
     * The three dealer_cm fields and the dealer_code and dealer_name fields are five independent
     * Strings; nothing ties a code to its name or a name to its phone.
     */
    private String dealer_cm_id;
    private String dealer_cm_name;
    private String dealer_cm_phone;
    private String dealer_code;
    private String dealer_name;
    /**
     * Kept as a String, so its format is whatever the caller supplies, and no date parsing happens
     * here.
     */
    private String keeper_birthday;
    private String keeper_id_number;
    private String keeper_img;
    /**
     * keeper_img_bak is a second String beside keeper_img; the two are set and read independently.
     */
    private String keeper_img_bak;
    private String legal_name;
    private String licence_img;
    /**
     * shop_add holds the address text apart from the province, city and county fields below.
     */
    private String shop_add;
    private String shop_busi_time;
    private String shop_city;
    /**
     * The ids are longs and the names are Strings, each set separately. shop_city_id reads 0 when
     * never set, and nothing checks that an id matches its name.
     */
    private long shop_city_id;
    private String shop_county;
    /**
     * Same rule for the county: a long that reads 0 if setShop_county_id is never called.
     */
    private long shop_county_id;
    private String shop_img;
    /**
     * An int, not a boolean, so any int can be stored. The rescue content, image and radius fields
     * are separate and are not cleared or checked when this value changes.
     */
    private int shop_is_rescue;
    private String shop_keeper;
    private String shop_keeper_phone;
    private String shop_name;
    private String shop_province;
    /**
     * The province id follows the same long rule, defaulting to 0 and unchecked against
     * shop_province.
     */
    private long shop_province_id;
    private String shop_rescue_content;
    private String shop_rescue_img;
    /**
     * The radius is a String rather than a number, so units or text in it are kept, and a caller
     * must parse it before any arithmetic.
     */
    private String shop_rescue_radius;
    private String shop_service_content;
    /**
     * Like shop_brand_type, an int code that defaults to 0 when never set.
     */
    private int shop_type;


    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAgent_brand() {
        return agent_brand;
    }

    public void setAgent_brand(String agent_brand) {
        this.agent_brand = agent_brand;
    }

    public String getAgent_brand_name() {
        return agent_brand_name;
    }

    public void setAgent_brand_name(String agent_brand_name) {
        this.agent_brand_name = agent_brand_name;
    }

    public String getShop_authorization_img() {
        return shop_authorization_img;
    }

    public void setShop_authorization_img(String shop_authorization_img) {
        this.shop_authorization_img = shop_authorization_img;
    }

    public String getCertificate_authorization_img() {
        return certificate_authorization_img;
    }

    public void setCertificate_authorization_img(String certificate_authorization_img) {
        this.certificate_authorization_img = certificate_authorization_img;
    }

    public int getShop_brand_type() {
        return shop_brand_type;
    }

    public void setShop_brand_type(int shop_brand_type) {
        this.shop_brand_type = shop_brand_type;
    }

    public int getShop_task_m() {
        return shop_task_m;
    }

    public void setShop_task_m(int shop_task_m) {
        this.shop_task_m = shop_task_m;
    }

    public String getLicence_no() {
        return licence_no;
    }

    public void setLicence_no(String licence_no) {
        this.licence_no = licence_no;
    }

    public String getLicence_scope() {
        return licence_scope;
    }

    public void setLicence_scope(String licence_scope) {
        this.licence_scope = licence_scope;
    }

    public String getWarp_weft() {
        return warp_weft;
    }

    public void setWarp_weft(String warp_weft) {
        this.warp_weft = warp_weft;
    }

    public String getBrand_code() {
        return brand_code;
    }

    public void setBrand_code(String brand_code) {
        this.brand_code = brand_code;
    }

    public String getDealer_cm_id() {
        return dealer_cm_id;
    }

    public void setDealer_cm_id(String dealer_cm_id) {
        this.dealer_cm_id = dealer_cm_id;
    }

    public String getDealer_cm_name() {
        return dealer_cm_name;
    }

    public void setDealer_cm_name(String dealer_cm_name) {
        this.dealer_cm_name = dealer_cm_name;
    }

    public String getDealer_cm_phone() {
        return dealer_cm_phone;
    }

    public void setDealer_cm_phone(String dealer_cm_phone) {
        this.dealer_cm_phone = dealer_cm_phone;
    }

    public String getDealer_code() {
        return dealer_code;
    }

    public void setDealer_code(String dealer_code) {
        this.dealer_code = dealer_code;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public void setDealer_name(String dealer_name) {
        this.dealer_name = dealer_name;
    }

    public String getKeeper_birthday() {
        return keeper_birthday;
    }

    public void setKeeper_birthday(String keeper_birthday) {
        this.keeper_birthday = keeper_birthday;
    }

    public String getKeeper_id_number() {
        return keeper_id_number;
    }

    public void setKeeper_id_number(String keeper_id_number) {
        this.keeper_id_number = keeper_id_number;
    }

    public String getKeeper_img() {
        return keeper_img;
    }

    public void setKeeper_img(String keeper_img) {
        this.keeper_img = keeper_img;
    }

    public String getKeeper_img_bak() {
        return keeper_img_bak;
    }

    public void setKeeper_img_bak(String keeper_img_bak) {
        this.keeper_img_bak = keeper_img_bak;
    }

    public String getLegal_name() {
        return legal_name;
    }

    public void setLegal_name(String legal_name) {
        this.legal_name = legal_name;
    }

    public String getLicence_img() {
        return licence_img;
    }

    public void setLicence_img(String licence_img) {
        this.licence_img = licence_img;
    }

    public String getShop_add() {
        return shop_add;
    }

    public void setShop_add(String shop_add) {
        this.shop_add = shop_add;
    }

    public String getShop_busi_time() {
        return shop_busi_time;
    }

    public void setShop_busi_time(String shop_busi_time) {
        this.shop_busi_time = shop_busi_time;
    }

    public String getShop_city() {
        return shop_city;
    }

    public void setShop_city(String shop_city) {
        this.shop_city = shop_city;
    }

    public long getShop_city_id() {
        return shop_city_id;
    }

    public void setShop_city_id(long shop_city_id) {
        this.shop_city_id = shop_city_id;
    }

    public String getShop_county() {
        return shop_county;
    }

    public void setShop_county(String shop_county) {
        this.shop_county = shop_county;
    }

    public long getShop_county_id() {
        return shop_county_id;
    }

    public void setShop_county_id(long shop_county_id) {
        this.shop_county_id = shop_county_id;
    }

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public int getShop_is_rescue() {
        return shop_is_rescue;
    }

    public void setShop_is_rescue(int shop_is_rescue) {
        this.shop_is_rescue = shop_is_rescue;
    }

    public String getShop_keeper() {
        return shop_keeper;
    }

    public void setShop_keeper(String shop_keeper) {
        this.shop_keeper = shop_keeper;
    }

    public String getShop_keeper_phone() {
        return shop_keeper_phone;
    }

    public void setShop_keeper_phone(String shop_keeper_phone) {
        this.shop_keeper_phone = shop_keeper_phone;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_province() {
        return shop_province;
    }

    public void setShop_province(String shop_province) {
        this.shop_province = shop_province;
    }

    public long getShop_province_id() {
        return shop_province_id;
    }

    public void setShop_province_id(long shop_province_id) {
        this.shop_province_id = shop_province_id;
    }

    public String getShop_rescue_content() {
        return shop_rescue_content;
    }

    public void setShop_rescue_content(String shop_rescue_content) {
        this.shop_rescue_content = shop_rescue_content;
    }

    public String getShop_rescue_img() {
        return shop_rescue_img;
    }

    public void setShop_rescue_img(String shop_rescue_img) {
        this.shop_rescue_img = shop_rescue_img;
    }

    public String getShop_rescue_radius() {
        return shop_rescue_radius;
    }

    public void setShop_rescue_radius(String shop_rescue_radius) {
        this.shop_rescue_radius = shop_rescue_radius;
    }

    public String getShop_service_content() {
        return shop_service_content;
    }

    public void setShop_service_content(String shop_service_content) {
        this.shop_service_content = shop_service_content;
    }

    public int getShop_type() {
        return shop_type;
    }

    public void setShop_type(int shop_type) {
        this.shop_type = shop_type;
    }

}
