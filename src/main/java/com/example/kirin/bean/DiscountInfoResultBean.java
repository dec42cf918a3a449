/*
 * Maps both discount-info answers onto one data object holding two BigDecimal amounts, balance and
 * freeze, read only through getters.
 */
package com.example.kirin.bean;

import java.math.BigDecimal;

/**
 * Answer of POST shops/getDiscountInfo, POST shops/getDiscountInfo2.
 */
public class DiscountInfoResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * BigDecimal keeps the amounts exact; compare them with compareTo, since equals also
         * checks scale, so 1.0 and 1.00 are not equal.
         */
        private BigDecimal balance;
        private BigDecimal freeze;

        public BigDecimal getBalance() {
            return balance;
        }

        public BigDecimal getFreeze() {
            return freeze;
        }
    }
}
