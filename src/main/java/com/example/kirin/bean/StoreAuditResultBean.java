/*
 * Carries a store audit reply: the outer class adds a single data slot to BaseResultBean, and the
 * nested DataBean is a flat record of brand, dealer, keeper, address, rescue and service details
 * for one shop. Every member of DataBean is a plain field with a get and set pair. No method
 * computes, checks or converts anything, so a value read back is exactly what was last stored, or
 * the Java default when nothing was.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Inherits the rest of its reply fields from BaseResultBean; this class only adds the data slot.
 */
public class StoreAuditResultBean extends BaseResultBean {

    /**
     * Null until setData is called, so a reader must check it before calling any DataBean getter
     * or it will hit a NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance. Its fields are declared
     * in several places through the class; in Java that changes nothing about their defaults or
     * how the accessors behave.
     */
    public static class DataBean {

        /**
         * String fields stay null when never set, so code that shows or compares them needs its
         * own null handling.
         */
        private String brand_code;
        private String brand_name;
        private String dealer_code;
        private String dealer_name;
        /**
         * The int fields hold 0 when never set, so an id or type of 0 cannot be told apart from a
         * missing one.
         */
        private int dealer_cm_id;
        private String dealer_cm_name;
        private String dealer_cm_phone;
        private int shop_type;
        private String legal_name;
        private String licence_img;
        private String shop_keeper;
        private String shop_keeper_phone;
        private String keeper_img;
        private String keeper_img_bak;
        private String keeper_id_number;
        private String keeper_birthday;
        private String shop_add;
        private String shop_busi_time;
        /**
         * Kept as an int, not a boolean: any value is accepted, and no method here maps it to true
         * or false.
         */
        private int shop_is_rescue;
        /**
         * The radius is stored as text. Turning it into a number is left to the caller, and a
         * non-numeric string would fail only at that point.
         */
        private String shop_rescue_radius;
        private String shop_rescue_img;
        private String shop_img;
        private int factory_cm_id;
        private String factory_cm_name;
        private String factory_cm_phone;
        private int shop_status;
        private int shop_id;
        private int member_id;
        /**
         * The four lists are stored and returned by reference, not copied. Changing a list
         * obtained from a getter changes this bean's state too, and a list that was never set
         * stays null.
         */
        private List<String> shop_rescue_contents;
        private List<String> shop_service_contents;
        /**
         * No code here links the _all lists to the _contents lists. Nothing checks that one
         * relates to the other, so whoever fills them keeps them consistent.
         */
        private List<String> shop_rescue_all;
        private List<String> shop_service_all;
        private int shop_task_m;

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

        public String getBrand_code() {
            return brand_code;
        }

        public void setBrand_code(String brand_code) {
            this.brand_code = brand_code;
        }

        public int getShop_task_m() {
            return shop_task_m;
        }

        public void setShop_task_m(int shop_task_m) {
            this.shop_task_m = shop_task_m;
        }

        /**
         * Declared after accessors that already use it; Java instance fields are visible to every
         * method whatever their position.
         */
        private String shop_name;

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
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

        /**
         * Each province, city and county id pairs with a name field declared further down. Every
         * id and its name are set separately, so nothing keeps the two consistent.
         */
        public int getShop_province_id() {
            return shop_province_id;
        }

        public void setShop_province_id(int shop_province_id) {
            this.shop_province_id = shop_province_id;
        }

        public int getShop_city_id() {
            return shop_city_id;
        }

        public void setShop_city_id(int shop_city_id) {
            this.shop_city_id = shop_city_id;
        }

        public int getShop_county_id() {
            return shop_county_id;
        }

        public void setShop_county_id(int shop_county_id) {
            this.shop_county_id = shop_county_id;
        }

        private int shop_province_id;
        private int shop_city_id;
        private int shop_county_id;

        public String getShop_province() {
            return shop_province;
        }

        public void setShop_province(String shop_province) {
            this.shop_province = shop_province;
        }

        public String getShop_city() {
            return shop_city;
        }

        public void setShop_city(String shop_city) {
            this.shop_city = shop_city;
        }

        public String getShop_county() {
            return shop_county;
        }

        public void setShop_county(String shop_county) {
            this.shop_county = shop_county;
        }

        private String shop_province;
        private String shop_city;
        private String shop_county;

        public String getLarge_area_code() {
            return large_area_code;
        }

        public void setLarge_area_code(String large_area_code) {
            this.large_area_code = large_area_code;
        }

        public String getLarge_area() {
            return large_area;
        }

        public void setLarge_area(String large_area) {
            this.large_area = large_area;
        }

        /**
         * The area code and area name are independent strings; setting one leaves the other
         * untouched.
         */
        private String large_area_code;
        private String large_area;

        public int getDealer_cm_id() {
            return dealer_cm_id;
        }

        public void setDealer_cm_id(int dealer_cm_id) {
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

        public int getShop_type() {
            return shop_type;
        }

        public void setShop_type(int shop_type) {
            this.shop_type = shop_type;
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

        public String getKeeper_id_number() {
            return keeper_id_number;
        }

        public void setKeeper_id_number(String keeper_id_number) {
            this.keeper_id_number = keeper_id_number;
        }

        public String getKeeper_birthday() {
            return keeper_birthday;
        }

        public void setKeeper_birthday(String keeper_birthday) {
            this.keeper_birthday = keeper_birthday;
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

        public int getShop_is_rescue() {
            return shop_is_rescue;
        }

        public void setShop_is_rescue(int shop_is_rescue) {
            this.shop_is_rescue = shop_is_rescue;
        }

        public String getShop_rescue_radius() {
            return shop_rescue_radius;
        }

        public void setShop_rescue_radius(String shop_rescue_radius) {
            this.shop_rescue_radius = shop_rescue_radius;
        }

        public String getShop_rescue_img() {
            return shop_rescue_img;
        }

        public void setShop_rescue_img(String shop_rescue_img) {
            this.shop_rescue_img = shop_rescue_img;
        }

        public String getShop_img() {
            return shop_img;
        }

        public void setShop_img(String shop_img) {
            this.shop_img = shop_img;
        }

        public int getFactory_cm_id() {
            return factory_cm_id;
        }

        public void setFactory_cm_id(int factory_cm_id) {
            this.factory_cm_id = factory_cm_id;
        }

        public String getFactory_cm_name() {
            return factory_cm_name;
        }

        public void setFactory_cm_name(String factory_cm_name) {
            this.factory_cm_name = factory_cm_name;
        }

        public String getFactory_cm_phone() {
            return factory_cm_phone;
        }

        public void setFactory_cm_phone(String factory_cm_phone) {
            this.factory_cm_phone = factory_cm_phone;
        }

        public int getShop_status() {
            return shop_status;
        }

        public void setShop_status(int shop_status) {
            this.shop_status = shop_status;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        /**
         * Returns the very list last passed to the setter, or null, so a loop over it must guard
         * for null.
         */
        public List<String> getShop_rescue_contents() {
            return shop_rescue_contents;
        }

        /**
         * Stores the caller's list itself, so later edits the caller makes to that list show
         * through this bean.
         */
        public void setShop_rescue_contents(List<String> shop_rescue_contents) {
            this.shop_rescue_contents = shop_rescue_contents;
        }

        public List<String> getShop_service_contents() {
            return shop_service_contents;
        }

        public void setShop_service_contents(List<String> shop_service_contents) {
            this.shop_service_contents = shop_service_contents;
        }

        public List<String> getShop_rescue_all() {
            return shop_rescue_all;
        }

        public void setShop_rescue_all(List<String> shop_rescue_all) {
            this.shop_rescue_all = shop_rescue_all;
        }

        public List<String> getShop_service_all() {
            return shop_service_all;
        }

        public void setShop_service_all(List<String> shop_service_all) {
            this.shop_service_all = shop_service_all;
        }
    }
}
