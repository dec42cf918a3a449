/*
 * Holds a result whose data gives pass_scan_in, not_pass_scan_in and total_scan_in counts for a
 * month, scan counts per goods size, and config entries that each have start and end values, a
 * coupon count and price, a time range and a total price. Nothing is computed in these classes:
 * the totals, any match between a count and a config entry, and the next_num, next_coupon_num and
 * next_total_price figures are all stored as given.
 */
package com.example.kirin.bean;

import java.math.BigDecimal;
import java.util.List;

public class SellEliteResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Integer, so these four counts may be null, and unboxing a null one into an int throws
         * NullPointerException; total_scan_in is not derived from the other two, so 5 passed and 3
         * not passed do not force a total of 8.
         */
        private Integer pass_scan_in;
        private Integer not_pass_scan_in;
        private Integer total_scan_in;
        /**
         * An Integer here, while goods_size is a String in ScanInListBean and ConfigListBean, so
         * matching entries by size needs a conversion on one side.
         */
        private Integer goods_size;
        private List<ConfigListBean> config_list;
        private List<ScanInListBean> scan_in_list;
        private String month;
        /**
         * next_num and next_coupon_num are ints and read 0 when unset, unlike the nullable Integer
         * counts above.
         */
        private int next_num;
        private int next_coupon_num;
        /**
         * BigDecimal keeps the exact decimal amount; compare values with compareTo, since equals
         * also compares scale and treats 2.0 and 2.00 as different.
         */
        private BigDecimal next_total_price;

        public int getNext_num() {
            return next_num;
        }

        public void setNext_num(int next_num) {
            this.next_num = next_num;
        }

        public int getNext_coupon_num() {
            return next_coupon_num;
        }

        public void setNext_coupon_num(int next_coupon_num) {
            this.next_coupon_num = next_coupon_num;
        }

        public BigDecimal getNext_total_price() {
            return next_total_price;
        }

        public void setNext_total_price(BigDecimal next_total_price) {
            this.next_total_price = next_total_price;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public Integer getPass_scan_in() {
            return pass_scan_in;
        }

        public void setPass_scan_in(Integer pass_scan_in) {
            this.pass_scan_in = pass_scan_in;
        }

        public Integer getNot_pass_scan_in() {
            return not_pass_scan_in;
        }

        public void setNot_pass_scan_in(Integer not_pass_scan_in) {
            this.not_pass_scan_in = not_pass_scan_in;
        }

        public Integer getTotal_scan_in() {
            return total_scan_in;
        }

        public void setTotal_scan_in(Integer total_scan_in) {
            this.total_scan_in = total_scan_in;
        }

        public Integer getGoods_size() {
            return goods_size;
        }

        public void setGoods_size(Integer goods_size) {
            this.goods_size = goods_size;
        }

        public List<ConfigListBean> getConfig_list() {
            return config_list;
        }

        public void setConfig_list(List<ConfigListBean> config_list) {
            this.config_list = config_list;
        }

        public List<ScanInListBean> getScan_in_list() {
            return scan_in_list;
        }

        public void setScan_in_list(List<ScanInListBean> scan_in_list) {
            this.scan_in_list = scan_in_list;
        }

        public static class ScanInListBean{
            private String goods_size;
            private Integer scan_in;

            public Integer getScan_in() {
                return scan_in;
            }

            public void setScan_in(Integer scan_in) {
                this.scan_in = scan_in;
            }

            public String getGoods_size() {
                return goods_size;
            }

            public void setGoods_size(String goods_size) {
                this.goods_size = goods_size;
            }
        }

        /**
         * Nothing here tests a count against start_value and end_value, so a caller deciding
         * whether, say, scan_in 12 lies between 10 and 20 must make that comparison itself,
         * including whether each end counts.
         */
        public static class ConfigListBean {

            private int id;
            private int start_value;
            private int end_value;
            private String color;
            /**
             * Double, so it can be null, unlike coupon_num; total_price is a separate BigDecimal
             * and is not computed from coupon_price times coupon_num.
             */
            private Double coupon_price;
            private int coupon_num;
            private String goods_size;
            /**
             * start_time and end_time are kept as text with no parsing, so no ordering or range
             * check between them happens here.
             */
            private String start_time;
            private String end_time;
            private int scan_in;
            private BigDecimal total_price;

            public BigDecimal getTotal_price() {
                return total_price;
            }

            public void setTotal_price(BigDecimal total_price) {
                this.total_price = total_price;
            }

            public int getCoupon_num() {
                return coupon_num;
            }

            public void setCoupon_num(int coupon_num) {
                this.coupon_num = coupon_num;
            }

            public int getScan_in() {
                return scan_in;
            }

            public void setScan_in(int scan_in) {
                this.scan_in = scan_in;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStart_value() {
                return start_value;
            }

            public void setStart_value(int start_value) {
                this.start_value = start_value;
            }

            public int getEnd_value() {
                return end_value;
            }

            public void setEnd_value(int end_value) {
                this.end_value = end_value;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public Double getCoupon_price() {
                return coupon_price;
            }

            public void setCoupon_price(Double coupon_price) {
                this.coupon_price = coupon_price;
            }


            public String getGoods_size() {
                return goods_size;
            }

            public void setGoods_size(String goods_size) {
                this.goods_size = goods_size;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }
        }
    }
}
