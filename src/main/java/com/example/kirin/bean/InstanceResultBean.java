/*
 * Maps both list answers onto one row type: each DataBean carries codes, customer and vehicle
 * fields, the goods name, two int states and the verify code, picture and time.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST qlb/instanceDoc/listInstanceDoc, POST qlb/instanceDoc/listVerifySales.
 */
public class InstanceResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * bar_code, coupon_code, qrcode and verify_code are separate strings; none is derived from
         * another here.
         */
        private String bar_code;
        private String batch_no;
        private String car_num;
        private String coupon_code;
        private String create_datetime;
        private String cust_name;
        private String goods_name;
        private String phone;
        /**
         * qlb_verification and status are int codes that read 0 until filled.
         */
        private int qlb_verification;
        private String qrcode;
        private int status;
        private String verify_code;
        /**
         * verify_picture is the only field with a setter, so it is the single value a caller can
         * replace on a row it already holds; getData hands out the same list, so such a change is
         * seen by every holder of that list.
         */
        private String verify_picture;
        private String verify_time;

        public String getBar_code() {
            return bar_code;
        }

        public String getBatch_no() {
            return batch_no;
        }

        public String getCar_num() {
            return car_num;
        }

        public String getCoupon_code() {
            return coupon_code;
        }

        public String getCreate_datetime() {
            return create_datetime;
        }

        public String getCust_name() {
            return cust_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPhone() {
            return phone;
        }

        public int getQlb_verification() {
            return qlb_verification;
        }

        public String getQrcode() {
            return qrcode;
        }

        public int getStatus() {
            return status;
        }

        public String getVerify_code() {
            return verify_code;
        }

        public String getVerify_picture() {
            return verify_picture;
        }

        public void setVerify_picture(String verify_picture) {
            this.verify_picture = verify_picture;
        }

        public String getVerify_time() {
            return verify_time;
        }
    }
}
