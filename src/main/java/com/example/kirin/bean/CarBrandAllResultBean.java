/*
 * Holds the payload of a car brand listing response: a list of DataBean rows on top of whatever
 * BaseResultBean carries. Each row is a plain mutable record with one getter and one setter per
 * field and no validation, so nothing here checks ids, names or URLs.
 */
package com.example.kirin.bean;

import java.util.List;

public class CarBrandAllResultBean extends BaseResultBean{

    /**
     * Stays null until setData is called, so callers that iterate it must handle a missing list as
     * well as an empty one.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the list; its String fields start null and its int fields start at 0.
     */
    public static class DataBean {

        private int id;
        private String ini;
        private String car_brand;
        /**
         * Declared as Object, so a value of any type can be stored here; callers must check the
         * runtime type before casting, unlike id and car_hot, which are int and read 0 when never
         * set.
         */
        private Object brand_id;
        private String cat_factory;
        private String cat_series;
        private String car_model;
        private String front_wheel;
        private String back_wheel;
        private String car_logo_url;
        private String sell_type;
        private int car_hot;

        public int getCar_hot() {
            return car_hot;
        }

        public void setCar_hot(int car_hot) {
            this.car_hot = car_hot;
        }

        public Object getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(Object brand_id) {
            this.brand_id = brand_id;
        }

        public String getIni() {
            return ini;
        }

        public void setIni(String ini) {
            this.ini = ini;
        }

        public String getCar_brand() {
            return car_brand;
        }

        public void setCar_brand(String car_brand) {
            this.car_brand = car_brand;
        }

        public String getCar_logo_url() {
            return car_logo_url;
        }

        public void setCar_logo_url(String car_logo_url) {
            this.car_logo_url = car_logo_url;
        }

        public String getCat_factory() {
            return cat_factory;
        }

        public void setCat_factory(String cat_factory) {
            this.cat_factory = cat_factory;
        }

        public String getCat_series() {
            return cat_series;
        }

        public void setCat_series(String cat_series) {
            this.cat_series = cat_series;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCar_model() {
            return car_model;
        }

        public void setCar_model(String car_model) {
            this.car_model = car_model;
        }

        public String getFront_wheel() {
            return front_wheel;
        }

        public void setFront_wheel(String front_wheel) {
            this.front_wheel = front_wheel;
        }

        public String getBack_wheel() {
            return back_wheel;
        }

        public void setBack_wheel(String back_wheel) {
            this.back_wheel = back_wheel;
        }

        public String getSell_type() {
            return sell_type;
        }

        public void setSell_type(String sell_type) {
            this.sell_type = sell_type;
        }
    }
}
