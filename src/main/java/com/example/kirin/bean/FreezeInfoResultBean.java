/*
 * Holds a reply with three balance amounts, an occupy type code and three matching occupied
 * amounts, with all money held as BigDecimal. Both the outer bean and DataBean are Serializable,
 * so the reply can be passed whole through Java serialization.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class FreezeInfoResultBean extends BaseResultBean implements Serializable {



    /**
     * advance_amount : 443485
     * other_amount : 55224510
     * own_amount : 46337542.4
     * occupy_type : 0
     * occupy_own_amount : 0
     * occupy_other_amount : 0
     * occupy_advance_amount : 0
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        /**
         * BigDecimal keeps decimal amounts exact. The sample own_amount 46337542.4 has no exact
         * double form, so arithmetic on it should use BigDecimal methods rather than a conversion
         * to double.
         */
        private BigDecimal advance_amount;
        private BigDecimal other_amount;
        private BigDecimal own_amount;
        /**
         * This is the only primitive here, so it reads 0 when absent, while each BigDecimal amount
         * stays null. Callers must null-check amounts before calling add or compareTo on them.
         */
        private int occupy_type;
        /**
         * Each occupy_ amount pairs with the balance of the same name: own with own_amount, other
         * with other_amount, and advance with advance_amount. Nothing here checks that the
         * occupied part stays within its balance.
         */
        private BigDecimal occupy_own_amount;
        private BigDecimal occupy_other_amount;
        private BigDecimal occupy_advance_amount;

        public BigDecimal getAdvance_amount() {
            return advance_amount;
        }

        public void setAdvance_amount(BigDecimal advance_amount) {
            this.advance_amount = advance_amount;
        }

        public BigDecimal getOther_amount() {
            return other_amount;
        }

        public void setOther_amount(BigDecimal other_amount) {
            this.other_amount = other_amount;
        }

        public BigDecimal getOwn_amount() {
            return own_amount;
        }

        public void setOwn_amount(BigDecimal own_amount) {
            this.own_amount = own_amount;
        }

        public int getOccupy_type() {
            return occupy_type;
        }

        public void setOccupy_type(int occupy_type) {
            this.occupy_type = occupy_type;
        }

        public BigDecimal getOccupy_own_amount() {
            return occupy_own_amount;
        }

        public void setOccupy_own_amount(BigDecimal occupy_own_amount) {
            this.occupy_own_amount = occupy_own_amount;
        }

        public BigDecimal getOccupy_other_amount() {
            return occupy_other_amount;
        }

        public void setOccupy_other_amount(BigDecimal occupy_other_amount) {
            this.occupy_other_amount = occupy_other_amount;
        }

        public BigDecimal getOccupy_advance_amount() {
            return occupy_advance_amount;
        }

        public void setOccupy_advance_amount(BigDecimal occupy_advance_amount) {
            this.occupy_advance_amount = occupy_advance_amount;
        }
    }
}
