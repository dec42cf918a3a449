/*
 * Lists verification records, each with customer, shop and goods details, codes, an image, a
 * status with its time and a reject reason. Every field of a record is a string except
 * verify_status.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of POST members/issue/getVerifySalesApplyList.
 */
public class VerifySalesResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every field is a String or an int, both serializable, so a record can go through Java
     * serialization as a whole.
     */
    public static class DataBean implements Serializable {

        private String appraisal_no;
        private String car_num;
        private String cust_name;
        private String goods_name;
        private String img_url;
        private String reject_reason;
        private String shop_keeper_phone;
        private String shop_name;
        private String toe_mouth_code;
        private String verify_code;
        /**
         * verify_status is the only int field and reads 0 when absent, while reject_reason and
         * verify_time stay null unless the answer includes them.
         */
        private int verify_status;
        /**
         * verify_time is a string, so it must be parsed before any date comparison.
         */
        private String verify_time;

        public String getAppraisal_no() {
            return appraisal_no;
        }

        public String getCar_num() {
            return car_num;
        }

        public String getCust_name() {
            return cust_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getReject_reason() {
            return reject_reason;
        }

        public String getShop_keeper_phone() {
            return shop_keeper_phone;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getToe_mouth_code() {
            return toe_mouth_code;
        }

        public String getVerify_code() {
            return verify_code;
        }

        public int getVerify_status() {
            return verify_status;
        }

        public String getVerify_time() {
            return verify_time;
        }
    }
}
