/*
 * Wraps a list of monthly DataBean rows on top of BaseResultBean; each row gives a month label, a
 * scan count, a task count, an order amount for completed tasks, a completion flag and a number of
 * goods kinds. The class only stores and returns these values.
 */
package com.example.kirin.bean;

import java.util.List;

public class MonthListResultBean extends BaseResultBean {

    /**
     * Stays null until setData is called, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String month;
        private int scan_in_num;
        private int shop_task_m;//请货任务数量
        /**
         * An int, so the amount is whole units only.
         */
        private int amount;//月度已完成任务下单金额
        /**
         * Defaults to 0, so a row whose flag was never set reads as in progress.
         */
        private int complete_flag;//完成标志：0-进行中 1-已完成
        private int goods_size;//商品种类

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public int getScan_in_num() {
            return scan_in_num;
        }

        public void setScan_in_num(int scan_in_num) {
            this.scan_in_num = scan_in_num;
        }

        public int getShop_task_m() {
            return shop_task_m;
        }

        public void setShop_task_m(int shop_task_m) {
            this.shop_task_m = shop_task_m;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getComplete_flag() {
            return complete_flag;
        }

        public void setComplete_flag(int complete_flag) {
            this.complete_flag = complete_flag;
        }

        public int getGoods_size() {
            return goods_size;
        }

        public void setGoods_size(int goods_size) {
            this.goods_size = goods_size;
        }
    }
}
