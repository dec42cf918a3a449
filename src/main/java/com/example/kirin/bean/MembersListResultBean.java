/*
 * Holds the parsed members list answer. It keeps the inherited base fields plus a list of member
 * rows, and each row exposes only getters for a creation date string, a disabled string, mobile,
 * nickname and a numeric sub_id.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of GET members/r001.
 */
public class MembersListResultBean extends BaseResultBean {

    /**
     * Stays null until something sets it, so callers must tell a missing list apart from an empty
     * one.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a single row can be serialized on its own; the outer answer class does not
     * implement Serializable.
     */
    public static class DataBean implements Serializable {

        private String create_date;
        private String disabled;
        private String mobile;
        private String nickname;
        /**
         * Kept as a long, so values past the int range fit; it is 0 when never set.
         */
        private long sub_id;

        public String getCreate_date() {
            return create_date;
        }

        public String getDisabled() {
            return disabled;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public long getSub_id() {
            return sub_id;
        }
    }
}
