/*
 * Holds a shop's profile for display: contact phone, banner, logo, description, name and an int
 * self_operated field, each read-only through a getter.
 */
package com.example.kirin.bean;

/**
 * Answer of POST shops/shopInfo.
 */
public class ShopInfoResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String link_phone;
        /**
         * This is an int, so a missing value reads as 0 rather than null.
         */
        private int self_operated;
        private String shop_banner;
        private String shop_desc;
        private String shop_logo;
        private String shop_name;

        public String getLink_phone() {
            return link_phone;
        }

        public int getSelf_operated() {
            return self_operated;
        }

        public String getShop_banner() {
            return shop_banner;
        }

        public String getShop_desc() {
            return shop_desc;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }
    }
}
