/*
 * Holds an approval status, two image strings, a permission string and a list of text lines.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST shops/uncertifiedOffer.
 */
public class UncertifiedOfferResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * approval_status is an int, so an absent status reads 0.
         */
        private int approval_status;
        private String img1;
        private String img4;
        private String permission;
        /**
         * getText returns the list itself, not a copy, and it may be null when absent.
         */
        private List<String> text;

        public int getApproval_status() {
            return approval_status;
        }

        public String getImg1() {
            return img1;
        }

        public String getImg4() {
            return img4;
        }

        public String getPermission() {
            return permission;
        }

        public List<String> getText() {
            return text;
        }
    }
}
