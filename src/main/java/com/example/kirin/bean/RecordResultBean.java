/*
 * Holds the scan sell record answer as a list of rows, each with a check_month string, the counts
 * num, total_num and coupon_num, and a ratio.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST shops/scan/sell/record.
 */
public class RecordResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String check_month;
        private int coupon_num;
        private int num;
        /**
         * Kept as a String rather than a number, so it must be parsed before any arithmetic.
         */
        private String ratio;
        private int total_num;

        public String getCheck_month() {
            return check_month;
        }

        public int getCoupon_num() {
            return coupon_num;
        }

        public int getNum() {
            return num;
        }

        public String getRatio() {
            return ratio;
        }

        public int getTotal_num() {
            return total_num;
        }
    }
}
