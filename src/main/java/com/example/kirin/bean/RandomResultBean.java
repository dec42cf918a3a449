/*
 * Holds the random-value answer of the pay call: one data object with four strings, namely
 * license, random_key, random_value and rsa_public_content, each exposed through a getter only.
 */
package com.example.kirin.bean;

/**
 * Answer of POST pay/payManageAction/getRandom/white.
 */
public class RandomResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String license;
        private String random_key;
        private String random_value;
        private String rsa_public_content;

        public String getLicense() {
            return license;
        }

        public String getRandom_key() {
            return random_key;
        }

        public String getRandom_value() {
            return random_value;
        }

        public String getRsa_public_content() {
            return rsa_public_content;
        }
    }
}
