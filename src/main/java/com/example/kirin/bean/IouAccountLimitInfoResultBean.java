/*
 * Carries one DataBean with three BigDecimal amounts, an int state and an int flag, all stored as
 * given; the outer class adds only the data field to BaseResultBean.
 */
package com.example.kirin.bean;

import java.math.BigDecimal;

public class IouAccountLimitInfoResultBean extends BaseResultBean{


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The three amounts are separate fields and none is computed from the others, so
         * usable_amount is not derived from total_amount and executed_amount; each stays null if
         * unset, unlike the int fields, which read 0.
         */
        private BigDecimal total_amount;
        private int state;
        private BigDecimal usable_amount;
        private BigDecimal executed_amount;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public BigDecimal getUsable_amount() {
            return usable_amount;
        }

        public void setUsable_amount(BigDecimal usable_amount) {
            this.usable_amount = usable_amount;
        }

        public BigDecimal getExecuted_amount() {
            return executed_amount;
        }

        public void setExecuted_amount(BigDecimal executed_amount) {
            this.executed_amount = executed_amount;
        }

        public BigDecimal getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(BigDecimal total_amount) {
            this.total_amount = total_amount;
        }

        public int getUser_agreeent() {
            return user_agreeent;
        }

        public void setUser_agreeent(int user_agreeent) {
            this.user_agreeent = user_agreeent;
        }

        private int user_agreeent;
    }
}
