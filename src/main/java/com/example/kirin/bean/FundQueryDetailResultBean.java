/*
 * Holds a reply with one fund movement: when it happened, its direction and type codes, the
 * amount, and the other party's name and phone.
 */
package com.example.kirin.bean;

public class FundQueryDetailResultBean extends BaseResultBean {


    /**
     * create_date : 2018-04-29 20:23:58.546000
     * in_or_out : 0
     * recive_amount : 40
     * type : 1
     * target_phone :
     * target_name : apple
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
         * This is kept as text. The sample carries microseconds, as in 2018-04-29 20:23:58.546000,
         * which a date pattern without six fraction digits would not parse.
         */
        private String create_date;
        /**
         * in_or_out and type are primitive codes, so an absent value reads as 0, the same as the
         * sample's in_or_out of 0.
         */
        private int in_or_out;
        /**
         * This is a boxed Double, so a missing amount stays null. Unboxing it into a double, as in
         * arithmetic or a comparison with a primitive, then throws NullPointerException.
         */
        private Double recive_amount;
        private int type;
        private String target_phone;
        private String target_name;

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public int getIn_or_out() {
            return in_or_out;
        }

        public void setIn_or_out(int in_or_out) {
            this.in_or_out = in_or_out;
        }

        public Double getRecive_amount() {
            return recive_amount;
        }

        public void setRecive_amount(Double recive_amount) {
            this.recive_amount = recive_amount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTarget_phone() {
            return target_phone;
        }

        public void setTarget_phone(String target_phone) {
            this.target_phone = target_phone;
        }

        public String getTarget_name() {
            return target_name;
        }

        public void setTarget_name(String target_name) {
            this.target_name = target_name;
        }
    }
}
