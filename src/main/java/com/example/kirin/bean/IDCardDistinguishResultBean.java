/*
 * Maps both recognition answers into one DataBean of five strings, all read through getters.
 */
package com.example.kirin.bean;

/**
 * Answer of POST shops/carNumCardDistinguish, POST shops/iDCardDistinguish.
 */
public class IDCardDistinguishResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Any of these strings not filled stays null, so callers check the one their request is
         * for before using it.
         */
        private String birthday;
        private String carNum;
        private String idCardNum;
        private String msg;
        private String url;

        public String getBirthday() {
            return birthday;
        }

        public String getCarNum() {
            return carNum;
        }

        public String getIdCardNum() {
            return idCardNum;
        }

        public String getMsg() {
            return msg;
        }

        public String getUrl() {
            return url;
        }
    }
}
