/*
 * Carries a verification count reply: the outer class adds a single data slot to BaseResultBean,
 * and DataBean holds the four int counts described by the comment inside it.
 */
package com.example.kirin.bean;

public class VerifySalesCountResultBean extends BaseResultBean {

    /**
     * Null until setData is called, so check it before reading any count.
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
         * not_rece_num : 未收货数
         * under_guara_num : 质保中数
         * lose_num : 收货失败数
         * write_num : 订单核销数
         */

        private int not_rece_num;
        /**
         * Each count is an int, so a count missing from the data reads as 0 and cannot be told
         * from a real zero. No method adds the counts together or checks that they are
         * non-negative.
         */
        private int under_guara_num;
        private int lose_num;
        private int write_num;

        public int getNot_rece_num() {
            return not_rece_num;
        }

        public void setNot_rece_num(int not_rece_num) {
            this.not_rece_num = not_rece_num;
        }

        public int getUnder_guara_num() {
            return under_guara_num;
        }

        public void setUnder_guara_num(int under_guara_num) {
            this.under_guara_num = under_guara_num;
        }

        public int getLose_num() {
            return lose_num;
        }

        public void setLose_num(int lose_num) {
            this.lose_num = lose_num;
        }

        public int getWrite_num() {
            return write_num;
        }

        public void setWrite_num(int write_num) {
            this.write_num = write_num;
        }
    }
}
