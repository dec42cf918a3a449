/*
 * Carries a list response. BaseResultBean is extended with a List of DataBean rows, and each row
 * is a flat set of six int values plus one String name. Rows are read and written only through
 * paired getters and setters, whose names match the keys of the sample row in the doc comments.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * 生活服务-门店成长记录模块
 */

public class ShopTaskResultBean extends BaseResultBean {

    /**
     * data : [{"id":101,"shop_task_m":3,"month_integral":0,"shop_type":10,"buy_number":1,"month_rebate":0,"shop_type_name":"11111"}]
     */

    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * bean. It is null until setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id : 101
         * shop_task_m : 3
         * month_integral : 0
         * shop_type : 10
         * buy_number : 1
         * month_rebate : 0
         * shop_type_name : 11111
         */

        private int id;
        /**
         * All six counters are primitive ints, so a value never set reads back as 0. That is the
         * same as an explicit 0 such as month_integral in the sample row, so a caller cannot tell
         * the two apart.
         */
        private int shop_task_m;
        private int month_integral;
        private int shop_type;
        private int buy_number;
        private int month_rebate;
        private String shop_type_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getShop_task_m() {
            return shop_task_m;
        }

        public void setShop_task_m(int shop_task_m) {
            this.shop_task_m = shop_task_m;
        }

        public int getMonth_integral() {
            return month_integral;
        }

        public void setMonth_integral(int month_integral) {
            this.month_integral = month_integral;
        }

        public int getShop_type() {
            return shop_type;
        }

        public void setShop_type(int shop_type) {
            this.shop_type = shop_type;
        }

        public int getBuy_number() {
            return buy_number;
        }

        public void setBuy_number(int buy_number) {
            this.buy_number = buy_number;
        }

        public int getMonth_rebate() {
            return month_rebate;
        }

        public void setMonth_rebate(int month_rebate) {
            this.month_rebate = month_rebate;
        }

        public String getShop_type_name() {
            return shop_type_name;
        }

        public void setShop_type_name(String shop_type_name) {
            this.shop_type_name = shop_type_name;
        }
    }
}
