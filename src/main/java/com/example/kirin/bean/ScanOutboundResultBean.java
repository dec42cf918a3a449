/*
 * Holds the scanner answer for one bar code: the goods name, a check state with its message, and
 * an int enable_save. check_state and check_msg have setters, so app code can overwrite the check
 * result after the object is built.
 */
package com.example.kirin.bean;

/**
 * Answer of POST scanner/sc.
 */
public class ScanOutboundResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String bar_code;
        private String check_msg;
        private int check_state;
        /**
         * An int rather than a boolean, and 0 when never set.
         */
        private int enable_save;
        private String goods_name;

        public String getBar_code() {
            return bar_code;
        }

        public String getCheck_msg() {
            return check_msg;
        }

        public void setCheck_msg(String check_msg) {
            this.check_msg = check_msg;
        }

        public int getCheck_state() {
            return check_state;
        }

        public void setCheck_state(int check_state) {
            this.check_state = check_state;
        }

        public int getEnable_save() {
            return enable_save;
        }

        public String getGoods_name() {
            return goods_name;
        }
    }
}
