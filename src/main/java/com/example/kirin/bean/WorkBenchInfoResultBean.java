/*
 * Holds the answer of POST shops/workBenchInfo: the shop's stock count for the month and its task
 * ratio, read through getData().
 */
package com.example.kirin.bean;

/**
 * Answer of POST shops/workBenchInfo.
 */
public class WorkBenchInfoResultBean extends BaseResultBean {

    /**
     * Stays null when the answer carries no data object, so callers must check it before reading
     * the month figures.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int month_stock_num;
        private double month_task_ratio;

        public int getMonth_stock_num() {
            return month_stock_num;
        }

        public double getMonth_task_ratio() {
            return month_task_ratio;
        }
    }
}
