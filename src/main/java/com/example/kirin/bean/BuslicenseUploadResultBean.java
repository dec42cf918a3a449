/*
 * Gson target of the business licence upload: data is one object, not a list, holding the licence
 * number, scope, a message and a url.
 */
package com.example.kirin.bean;

/**
 * Answer of POST shops/buslicenseUpload.
 */
public class BuslicenseUploadResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String licence_no;
        private String licence_scope;
        /**
         * A message inside data, separate from the envelope's message and msg.
         */
        private String msg;
        private String url;

        public String getLicence_no() {
            return licence_no;
        }

        public String getLicence_scope() {
            return licence_scope;
        }

        public String getMsg() {
            return msg;
        }

        public String getUrl() {
            return url;
        }
    }
}
