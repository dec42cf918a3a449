/*
 * Maps one instance document: a single DataBean of audit state, customer, vehicle, goods and shop
 * address fields, all read through getters only. Two int state fields sit beside many strings,
 * including times and an image address kept as text.
 */
package com.example.kirin.bean;

/**
 * Answer of POST qlb/instanceDoc/getInstanceDoc.
 */
public class InstanceDocResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * audit_stats and commerial_stats are int codes; this class attaches no meaning, and both
         * read 0 until filled.
         */
        private int audit_stats;
        /**
         * audit_time, create_time and lapse_time stay strings; a caller comparing them must parse
         * them first.
         */
        private String audit_time;
        private String car_num;
        private int commerial_stats;
        private String create_time;
        private String cust_name;
        private String goods_name;
        private String lapse_time;
        /**
         * permit_img_addr is held as given; nothing here checks or builds the address.
         */
        private String permit_img_addr;
        private String phone;
        /**
         * refusal_desc reads null unless the answer fills it.
         */
        private String refusal_desc;
        private String shop_add;
        /**
         * The shop address is split into province, city, county and shop_add; a full address has
         * to be joined by the caller.
         */
        private String shop_city;
        private String shop_county;
        private String shop_name;
        private String shop_province;
        private String toe_mouth_code;

        public int getAudit_stats() {
            return audit_stats;
        }

        public String getAudit_time() {
            return audit_time;
        }

        public String getCar_num() {
            return car_num;
        }

        public int getCommerial_stats() {
            return commerial_stats;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCust_name() {
            return cust_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getLapse_time() {
            return lapse_time;
        }

        public String getPermit_img_addr() {
            return permit_img_addr;
        }

        public String getPhone() {
            return phone;
        }

        public String getRefusal_desc() {
            return refusal_desc;
        }

        public String getShop_add() {
            return shop_add;
        }

        public String getShop_city() {
            return shop_city;
        }

        public String getShop_county() {
            return shop_county;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_province() {
            return shop_province;
        }

        public String getToe_mouth_code() {
            return toe_mouth_code;
        }
    }
}
