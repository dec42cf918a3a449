/*
 * Gson target of the version check: data is one object with a download url, an int force-update
 * flag, a description and an int version code.
 */
package com.example.kirin.bean;

/**
 * Answer of GET common/common/checkVersion.
 */
public class ChectVersionResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String download_url;
        private int force_update;
        private String update_description;
        /**
         * An int, so it can be compared directly with the app's integer version code.
         */
        private int version_code;

        public String getDownload_url() {
            return download_url;
        }

        public int getForce_update() {
            return force_update;
        }

        public String getUpdate_description() {
            return update_description;
        }

        public int getVersion_code() {
            return version_code;
        }
    }
}
