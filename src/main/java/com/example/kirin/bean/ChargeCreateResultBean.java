/*
 * Wraps the payload returned when a charge trade is created: a DataBean with the trade serial,
 * amount, remaining cancel time and target account name, beside what BaseResultBean carries.
 */
package com.example.kirin.bean;

public class ChargeCreateResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored as a long, so the value is not limited to the int range; it reads 0 when never
         * set.
         */
        private long cancel_left_time;
        private String trade_sn;
        /**
         * A double holds the amount in binary floating point, so a value such as 0.1 is stored
         * approximately and sums of several amounts can show tiny rounding differences.
         */
        private double trade_amount;

        private String target_account_name;

        public String getTarget_account_name() {
            return target_account_name;
        }

        public void setTarget_account_name(String target_account_name) {
            this.target_account_name = target_account_name;
        }

        public long getCancel_left_time() {
            return cancel_left_time;
        }

        public void setCancel_left_time(long cancel_left_time) {
            this.cancel_left_time = cancel_left_time;
        }

        public String getTrade_sn() {
            return trade_sn;
        }

        public void setTrade_sn(String trade_sn) {
            this.trade_sn = trade_sn;
        }

        public double getTrade_amount() {
            return trade_amount;
        }

        public void setTrade_amount(double trade_amount) {
            this.trade_amount = trade_amount;
        }
    }
}
