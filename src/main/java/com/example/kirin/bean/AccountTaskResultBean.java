/*
 * Response bean whose data holds one set of task figures tagged with a month string: counts as
 * ints, and point, rebate, fund and coupon values as BigDecimal. The bean only stores what it is
 * given and derives no figure from another.
 */
package com.example.kirin.bean;

import java.math.BigDecimal;

public class AccountTaskResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * amount is an int, unlike pre_point, pre_rebate, pre_fund and sale_coupon, so it holds
         * whole numbers only, up to Integer.MAX_VALUE.
         */
        private int amount;
        /**
         * BigDecimal keeps exact decimal digits. Unset BigDecimal fields stay null while unset int
         * fields read 0, so only the decimal fields can tell a missing value from zero.
         */
        private BigDecimal pre_point;
        private BigDecimal pre_rebate;
        private BigDecimal pre_fund;
        private int shop_type_task;
        private int scan_in_num;
        /**
         * month is plain text, and no format is enforced here.
         */
        private String month;
        private BigDecimal sale_coupon;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public BigDecimal getPre_point() {
            return pre_point;
        }

        public void setPre_point(BigDecimal pre_point) {
            this.pre_point = pre_point;
        }

        public BigDecimal getPre_rebate() {
            return pre_rebate;
        }

        public void setPre_rebate(BigDecimal pre_rebate) {
            this.pre_rebate = pre_rebate;
        }

        public BigDecimal getPre_fund() {
            return pre_fund;
        }

        public void setPre_fund(BigDecimal pre_fund) {
            this.pre_fund = pre_fund;
        }

        public int getShop_type_task() {
            return shop_type_task;
        }

        public void setShop_type_task(int shop_type_task) {
            this.shop_type_task = shop_type_task;
        }

        public int getScan_in_num() {
            return scan_in_num;
        }

        public void setScan_in_num(int scan_in_num) {
            this.scan_in_num = scan_in_num;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public BigDecimal getSale_coupon() {
            return sale_coupon;
        }

        public void setSale_coupon(BigDecimal sale_coupon) {
            this.sale_coupon = sale_coupon;
        }
    }
}
