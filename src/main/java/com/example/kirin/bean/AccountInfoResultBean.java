/*
 * Response bean whose data holds one account profile: the holder's name and job, the ID card
 * number and its validity dates, the bank card number and bank phone, and user and account status.
 * DataBean stores every value as a String, so dates and statuses arrive as text and any parsing or
 * comparison is left to callers. The five fields that AccountSaveRequestBean carries appear here
 * under the same names.
 */
package com.example.kirin.bean;

public class AccountInfoResultBean extends BaseResultBean {

    /**
     * Null until setData is called, so check it before reading any nested field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String job;
        private String id_card_no;
        private String id_card_start;
        private String id_card_expire;
        private String bank_card_no;
        private String bank_phone;
        /**
         * user_status and acc_status are separate strings, and this bean defines no set of values
         * for them, so compare them as text.
         */
        private String user_status;
        private String acc_status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getId_card_no() {
            return id_card_no;
        }

        public void setId_card_no(String id_card_no) {
            this.id_card_no = id_card_no;
        }

        public String getId_card_start() {
            return id_card_start;
        }

        public void setId_card_start(String id_card_start) {
            this.id_card_start = id_card_start;
        }

        public String getId_card_expire() {
            return id_card_expire;
        }

        public void setId_card_expire(String id_card_expire) {
            this.id_card_expire = id_card_expire;
        }

        public String getBank_card_no() {
            return bank_card_no;
        }

        public void setBank_card_no(String bank_card_no) {
            this.bank_card_no = bank_card_no;
        }

        public String getBank_phone() {
            return bank_phone;
        }

        public void setBank_phone(String bank_phone) {
            this.bank_phone = bank_phone;
        }

        public String getUser_status() {
            return user_status;
        }

        public void setUser_status(String user_status) {
            this.user_status = user_status;
        }

        public String getAcc_status() {
            return acc_status;
        }

        public void setAcc_status(String acc_status) {
            this.acc_status = acc_status;
        }
    }
}
