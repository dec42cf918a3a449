/*
 * Holds a reply with shop scan counts for four periods (day, month, quarter and year), each a bean
 * with the same five int counters. The day, month and quarter classes extend YearShopScanCountBean
 * and add nothing. Every period therefore shares one set of fields and accessors, while each
 * DataBean field keeps its own declared type.
 */
package com.example.kirin.bean;

public class GoodsCountResultBean extends BaseResultBean {


    /**
     * day_shop_scan_count : {"qlb_get_num":0,"scan_refund_in":0,"scan_out_in":0,"scan_in":12,"order_num":3}
     * quarter_shop_scan_count : {"qlb_get_num":0,"scan_refund_in":0,"scan_out_in":0,"scan_in":56,"order_num":6}
     * month_shop_scan_count : {"qlb_get_num":0,"scan_refund_in":0,"scan_out_in":0,"scan_in":45,"order_num":6}
     * year_shop_scan_count : {"qlb_get_num":0,"scan_refund_in":0,"scan_out_in":0,"scan_in":78,"order_num":12}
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
         * In the sample, scan_in grows from 12 for the day to 45, 56 and 78 for month, quarter and
         * year, and order_num grows from 3 to 12. Each period is a separate object, and nothing
         * here derives one from another.
         */
        private DayShopScanCountBean day_shop_scan_count;
        private QuarterShopScanCountBean quarter_shop_scan_count;
        private MonthShopScanCountBean month_shop_scan_count;
        private YearShopScanCountBean year_shop_scan_count;

        public DayShopScanCountBean getDay_shop_scan_count() {
            return day_shop_scan_count;
        }

        public void setDay_shop_scan_count(DayShopScanCountBean day_shop_scan_count) {
            this.day_shop_scan_count = day_shop_scan_count;
        }

        public QuarterShopScanCountBean getQuarter_shop_scan_count() {
            return quarter_shop_scan_count;
        }

        public void setQuarter_shop_scan_count(QuarterShopScanCountBean quarter_shop_scan_count) {
            this.quarter_shop_scan_count = quarter_shop_scan_count;
        }

        public MonthShopScanCountBean getMonth_shop_scan_count() {
            return month_shop_scan_count;
        }

        public void setMonth_shop_scan_count(MonthShopScanCountBean month_shop_scan_count) {
            this.month_shop_scan_count = month_shop_scan_count;
        }

        public YearShopScanCountBean getYear_shop_scan_count() {
            return year_shop_scan_count;
        }

        public void setYear_shop_scan_count(YearShopScanCountBean year_shop_scan_count) {
            this.year_shop_scan_count = year_shop_scan_count;
        }

        /**
         * This is an empty subclass that serves only as a distinct type for day_shop_scan_count. A
         * DayShopScanCountBean can be passed where a YearShopScanCountBean is expected, but not
         * the other way round.
         */
        public static class DayShopScanCountBean extends YearShopScanCountBean{

        }

        public static class QuarterShopScanCountBean extends YearShopScanCountBean{

        }

        public static class MonthShopScanCountBean extends YearShopScanCountBean{

        }

        /**
         * This is the base for all four periods, so a field or accessor added here also appears in
         * the day, month and quarter counts.
         */
        public static class YearShopScanCountBean {
            /**
             * qlb_get_num : 0
             * scan_refund_in : 0
             * scan_out_in : 0
             * scan_in : 12
             * order_num : 3
             */

            private int qlb_get_num;
            /**
             * All five counters are primitive ints, so a counter missing from a period reads as 0,
             * like the zero refund and out counts in the samples.
             */
            private int scan_refund_in;
            private int scan_out_in;
            private int scan_in;
            private int order_num;

            public int getScan_in() {
                return scan_in;
            }

            public void setScan_in(int scan_in) {
                this.scan_in = scan_in;
            }

            public int getScan_out_in() {
                return scan_out_in;
            }

            public void setScan_out_in(int scan_out_in) {
                this.scan_out_in = scan_out_in;
            }

            public int getScan_refund_in() {
                return scan_refund_in;
            }

            public void setScan_refund_in(int scan_refund_in) {
                this.scan_refund_in = scan_refund_in;
            }

            public int getOrder_num() {
                return order_num;
            }

            public void setOrder_num(int order_num) {
                this.order_num = order_num;
            }

            public int getQlb_get_num() {
                return qlb_get_num;
            }

            public void setQlb_get_num(int qlb_get_num) {
                this.qlb_get_num = qlb_get_num;
            }
        }
    }
}
