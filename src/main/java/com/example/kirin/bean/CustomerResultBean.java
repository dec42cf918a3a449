/*
 * Holds a reply whose data is a list of customer records, each DataBean carrying an id, a shop id,
 * a name, a phone, a car code, a numeric type and creator details. Both the outer bean and
 * DataBean implement Serializable, so the whole reply, list included, can go through Java
 * serialization.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerResultBean extends BaseResultBean implements Serializable {
    /**
     * This is null until set. An empty list and a missing list are different states, and callers
     * must handle both before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This must stay Serializable. Serializing the outer bean writes every element of data, and a
     * non-serializable element would make that fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * id : 7
         * suser_name :
         * shop_id : 208
         * suser_phone :
         * suser_car_code :
         * suser_cart_ype : 0
         * create_user_id : 0
         * create_user_name :
         * create_datetime : 2018-07-08 00:00:00
         */

        private int id;
        private String suser_name;
        private int shop_id;
        private String suser_phone;
        private String suser_car_code;
        /**
         * Like id, shop_id and create_user_id, this is a primitive int, so an absent value reads
         * as 0, the same as the sample's explicit 0.
         */
        private int suser_cart_ype;
        private int create_user_id;
        private String create_user_name;
        /**
         * This is kept as text in the sample's yyyy-MM-dd HH:mm:ss form, and nothing here parses
         * it into a date.
         */
        private String create_datetime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSuser_name() {
            return suser_name;
        }

        public void setSuser_name(String suser_name) {
            this.suser_name = suser_name;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public String getSuser_phone() {
            return suser_phone;
        }

        public void setSuser_phone(String suser_phone) {
            this.suser_phone = suser_phone;
        }

        public String getSuser_car_code() {
            return suser_car_code;
        }

        public void setSuser_car_code(String suser_car_code) {
            this.suser_car_code = suser_car_code;
        }

        public int getSuser_cart_ype() {
            return suser_cart_ype;
        }

        public void setSuser_cart_ype(int suser_cart_ype) {
            this.suser_cart_ype = suser_cart_ype;
        }

        public int getCreate_user_id() {
            return create_user_id;
        }

        public void setCreate_user_id(int create_user_id) {
            this.create_user_id = create_user_id;
        }

        public String getCreate_user_name() {
            return create_user_name;
        }

        public void setCreate_user_name(String create_user_name) {
            this.create_user_name = create_user_name;
        }

        public String getCreate_datetime() {
            return create_datetime;
        }

        public void setCreate_datetime(String create_datetime) {
            this.create_datetime = create_datetime;
        }
    }
}
