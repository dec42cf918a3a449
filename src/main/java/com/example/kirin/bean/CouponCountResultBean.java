/*
 * Holds coupon count totals: a DataBean with five int counters for not-active, not-used, occupied,
 * used and invalid coupons, beside what BaseResultBean carries.
 */
package com.example.kirin.bean;

public class CouponCountResultBean extends BaseResultBean {

    /**
     * Null until setData is called, so getData().getUsed_num() throws NullPointerException on an
     * unset instance.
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
         * Each counter is a primitive int that reads 0 until set, so an absent count and a count
         * of zero look the same; nothing here checks that counts are non-negative or sums them.
         */
        private int not_active_num;
        private int not_used_num;
        private int occupied_num;
        private int used_num;
        private int invalid_num;

        public int getNot_active_num() {
            return not_active_num;
        }

        public void setNot_active_num(int not_active_num) {
            this.not_active_num = not_active_num;
        }

        public int getNot_used_num() {
            return not_used_num;
        }

        public void setNot_used_num(int not_used_num) {
            this.not_used_num = not_used_num;
        }

        public int getOccupied_num() {
            return occupied_num;
        }

        public void setOccupied_num(int occupied_num) {
            this.occupied_num = occupied_num;
        }

        public int getUsed_num() {
            return used_num;
        }

        public void setUsed_num(int used_num) {
            this.used_num = used_num;
        }

        public int getInvalid_num() {
            return invalid_num;
        }

        public void setInvalid_num(int invalid_num) {
            this.invalid_num = invalid_num;
        }
    }
}
