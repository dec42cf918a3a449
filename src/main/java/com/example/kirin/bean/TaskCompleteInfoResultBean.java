/*
 * Carries a task completion reply: the outer class adds a single data slot to BaseResultBean.
 * DataBean holds the current year and quarter, an amount, monthly and quarterly task numbers and
 * flags, plus a list of VosBean entries. VosBean repeats the cal_pre_month and complete_flag
 * fields of DataBean, so the top-level values and the list entries are separate values that no
 * code here reconciles. All members are plain accessors with no checks.
 */
package com.example.kirin.bean;

import java.math.BigDecimal;
import java.util.List;

public class TaskCompleteInfoResultBean extends BaseResultBean {

    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The quarter is an int while the year is a String, so comparing or combining them needs a
         * conversion by the caller.
         */
        private int cur_quater;
        private String cur_year;
        /**
         * The id is a String here, unlike the int and Integer ids in the request beans.
         */
        private String id;
        /**
         * BigDecimal keeps exact decimal amounts and stays null when never set. Compare values
         * with compareTo, because equals also checks scale and treats 1.0 and 1.00 as different.
         */
        private BigDecimal amount;
        private String busi_date_str;
        /**
         * Reads 0 when never set; no method limits it to particular values.
         */
        private int complete_flag;
        /**
         * The _m and _q pairs are independent ints; nothing derives a quarterly value from a
         * monthly one.
         */
        private int shop_task_m;
        private int shop_task_q;
        private int cal_pre_num;
        private int cal_pre_num_q;
        private String cal_pre_month;
        /**
         * Null when absent; the list is stored and returned by reference.
         */
        private List<VosBean> month_integral_bill_vos;

        public int getCur_quater() {
            return cur_quater;
        }

        public void setCur_quater(int cur_quater) {
            this.cur_quater = cur_quater;
        }

        public String getCur_year() {
            return cur_year;
        }

        public void setCur_year(String cur_year) {
            this.cur_year = cur_year;
        }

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

        public int getCal_pre_num() {
            return cal_pre_num;
        }

        public void setCal_pre_num(int cal_pre_num) {
            this.cal_pre_num = cal_pre_num;
        }

        public int getCal_pre_num_q() {
            return cal_pre_num_q;
        }

        public void setCal_pre_num_q(int cal_pre_num_q) {
            this.cal_pre_num_q = cal_pre_num_q;
        }

        public String getCal_pre_month() {
            return cal_pre_month;
        }

        public void setCal_pre_month(String cal_pre_month) {
            this.cal_pre_month = cal_pre_month;
        }

        public List<VosBean> getMonth_integral_bill_vos() {
            return month_integral_bill_vos;
        }

        public void setMonth_integral_bill_vos(List<VosBean> month_integral_bill_vos) {
            this.month_integral_bill_vos = month_integral_bill_vos;
        }

        /**
         * A static class nested in a static class, so entries can be built on their own. Its
         * complete_flag field is declared between the accessors, which Java allows.
         */
        public static class VosBean {

            private String cal_pre_month;

            public int getComplete_flag() {
                return complete_flag;
            }

            public void setComplete_flag(int complete_flag) {
                this.complete_flag = complete_flag;
            }

            private int complete_flag;

            public String getCal_pre_month() {
                return cal_pre_month;
            }

            public void setCal_pre_month(String cal_pre_month) {
                this.cal_pre_month = cal_pre_month;
            }
        }
    }
}
