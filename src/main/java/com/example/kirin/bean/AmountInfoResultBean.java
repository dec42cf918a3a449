/*
 * Response bean whose data holds a breakdown of account balances as BigDecimal values: a total;
 * own, other and advance amounts; a frozen amount for each of those; an overall frozen amount; and
 * an advance total. The class stores these figures but computes and checks none of them.
 */
package com.example.kirin.bean;

import java.math.BigDecimal;

public class AmountInfoResultBean extends BaseResultBean {

    /**
     * data : {"total_amount":"90.00","advance_amount":"0.00","frozen_amount":"50.00","other_amount_frozen":"50.00","own_amount_frozen":"0.00","advance_amount_frozen":"0.00","advance_amount_total":"14.00","own_amount":"0.00","other_amount":"40.00"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * In the sample, frozen_amount 50.00 equals other_amount_frozen 50.00 plus own_amount_frozen
     * 0.00 plus advance_amount_frozen 0.00. Likewise, total_amount 90.00 equals frozen_amount
     * 50.00 plus other_amount 40.00 plus own_amount 0.00. Neither sum is enforced, and unset
     * fields are null, so do not rely on them.
     */
    public static class DataBean {
        /**
         * total_amount : 90.00
         * advance_amount : 0.00
         * frozen_amount : 50.00
         * other_amount_frozen : 50.00
         * own_amount_frozen : 0.00
         * advance_amount_frozen : 0.00
         * advance_amount_total : 14.00
         * own_amount : 0.00
         * other_amount : 40.00
         */

        private BigDecimal total_amount;
        /**
         * advance_amount and advance_amount_total are different fields, 0.00 and 14.00 in the
         * sample, so one cannot stand in for the other.
         */
        private BigDecimal advance_amount;
        private BigDecimal frozen_amount;
        private BigDecimal other_amount_frozen;
        private BigDecimal own_amount_frozen;
        private BigDecimal advance_amount_frozen;
        private BigDecimal advance_amount_total;
        /**
         * BigDecimal keeps scale, so equals treats 0.00 and 0 as different. Use compareTo to test
         * for zero, after a null check, since unset fields are null.
         */
        private BigDecimal own_amount;
        private BigDecimal other_amount;

        public BigDecimal getOther_amount_frozen() {
            return other_amount_frozen;
        }

        public void setOther_amount_frozen(BigDecimal other_amount_frozen) {
            this.other_amount_frozen = other_amount_frozen;
        }

        public BigDecimal getOwn_amount_frozen() {
            return own_amount_frozen;
        }

        public void setOwn_amount_frozen(BigDecimal own_amount_frozen) {
            this.own_amount_frozen = own_amount_frozen;
        }

        public BigDecimal getAdvance_amount() {
            return advance_amount;
        }

        public void setAdvance_amount(BigDecimal advance_amount) {
            this.advance_amount = advance_amount;
        }

        public BigDecimal getAdvance_amount_frozen() {
            return advance_amount_frozen;
        }

        public void setAdvance_amount_frozen(BigDecimal advance_amount_frozen) {
            this.advance_amount_frozen = advance_amount_frozen;
        }

        public BigDecimal getAdvance_amount_total() {
            return advance_amount_total;
        }

        public void setAdvance_amount_total(BigDecimal advance_amount_total) {
            this.advance_amount_total = advance_amount_total;
        }

        public BigDecimal getOwn_amount() {
            return own_amount;
        }

        public void setOwn_amount(BigDecimal own_amount) {
            this.own_amount = own_amount;
        }

        public BigDecimal getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(BigDecimal total_amount) {
            this.total_amount = total_amount;
        }

        public BigDecimal getFrozen_amount() {
            return frozen_amount;
        }

        public void setFrozen_amount(BigDecimal frozen_amount) {
            this.frozen_amount = frozen_amount;
        }

        public BigDecimal getOther_amount() {
            return other_amount;
        }

        public void setOther_amount(BigDecimal other_amount) {
            this.other_amount = other_amount;
        }
    }
}
