/*
 * Holds the member points answer; its data carries a single balance as a BigDecimal, which keeps
 * decimal values exact.
 */
package com.example.kirin.bean;

import java.math.BigDecimal;

/**
 * Answer of POST members/integral/index/getMemberIntegral.
 */
public class PointNumResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private BigDecimal balance;

        public BigDecimal getBalance() {
            return balance;
        }
    }
}
