/*
 * Carries a list of DataBean entries, each a flat set of values with a decimal amount, several
 * strings and several int counters and flags, all stored and returned without validation or
 * computation. The outer class extends BaseResultBean and adds only the data list, whose getter
 * returns the stored reference, possibly null.
 */
package com.example.kirin.bean;

import java.math.BigDecimal;
import java.util.List;

public class IntegralBillInfoResultBean extends BaseResultBean{


    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * id is a String here, not a number, so ordering or arithmetic on it needs explicit
         * parsing.
         */
        private String id;
        /**
         * BigDecimal keeps decimal values exact; compare amounts with compareTo rather than
         * equals, because equals also compares scale, so 1.0 and 1.00 differ under equals.
         */
        private BigDecimal amount;
        private String busi_date_str;
        private String busi_type_name;
        private String busi_sn;

        public String getBusi_describe() {
            return busi_describe;
        }

        public void setBusi_describe(String busi_describe) {
            this.busi_describe = busi_describe;
        }

        private String busi_describe;
        private int shop_task_m;
        private int shop_task_q;
        private int busi_type_code;
        private String cal_pre_month;
        /**
         * cal_pre_num and max_cal_pre_num are independent ints; nothing keeps cal_pre_num at or
         * below max_cal_pre_num, and both read 0 when unset.
         */
        private int cal_pre_num;
        /**
         * A plain int rather than a boolean, so values other than 0 and 1 are accepted and kept.
         */
        private int complete_flag;

        public String getCal_pre_month() {
            return cal_pre_month;
        }

        public void setCal_pre_month(String cal_pre_month) {
            this.cal_pre_month = cal_pre_month;
        }

        public int getCal_pre_num() {
            return cal_pre_num;
        }

        public void setCal_pre_num(int cal_pre_num) {
            this.cal_pre_num = cal_pre_num;
        }

        public int getMax_cal_pre_num() {
            return max_cal_pre_num;
        }

        public void setMax_cal_pre_num(int max_cal_pre_num) {
            this.max_cal_pre_num = max_cal_pre_num;
        }

        public int getComplete_flag() {
            return complete_flag;
        }

        public void setComplete_flag(int complete_flag) {
            this.complete_flag = complete_flag;
        }

        public int getShop_task_m() {
            return shop_task_m;
        }

        public void setShop_task_m(int shop_task_m) {
            this.shop_task_m = shop_task_m;
        }

        public int getShop_task_q() {
            return shop_task_q;
        }

        public void setShop_task_q(int shop_task_q) {
            this.shop_task_q = shop_task_q;
        }

        public int getBusi_type_code() {
            return busi_type_code;
        }

        public void setBusi_type_code(int busi_type_code) {
            this.busi_type_code = busi_type_code;
        }

        private int max_cal_pre_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public String getBusi_date_str() {
            return busi_date_str;
        }

        public void setBusi_date_str(String busi_date_str) {
            this.busi_date_str = busi_date_str;
        }

        public String getBusi_type_name() {
            return busi_type_name;
        }

        public void setBusi_type_name(String busi_type_name) {
            this.busi_type_name = busi_type_name;
        }

        public String getBusi_sn() {
            return busi_sn;
        }

        public void setBusi_sn(String busi_sn) {
            this.busi_sn = busi_sn;
        }
    }
}
