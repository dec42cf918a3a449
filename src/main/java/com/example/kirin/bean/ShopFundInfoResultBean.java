/*
 * Holds a shop's fund details: names, address, type, score, fund amount, submit time and a list of
 * images, each with a pass value and message. Unlike most answers, fund_money and shop_type_name
 * also have setters, so a caller can change these two after the answer is read.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST figureshop/shopfund/getShopFund.
 */
public class ShopFundInfoResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String brand_name;
        /**
         * The amount is an int, so it holds whole units only and reads 0 when absent.
         */
        private int fund_money;
        private List<ImgsBean> imgs;
        private String pre_month;
        /**
         * score is a string, so it must be parsed before any comparison or arithmetic.
         */
        private String score;
        private String shop_add;
        private String shop_name;
        /**
         * shop_type is a number and shop_type_name a string. Only the string can be rewritten
         * through a setter, so the two can disagree after a caller sets it.
         */
        private int shop_type;
        private String shop_type_name;
        private String submit_time;

        public String getBrand_name() {
            return brand_name;
        }

        public int getFund_money() {
            return fund_money;
        }

        public void setFund_money(int fund_money) {
            this.fund_money = fund_money;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        public String getPre_month() {
            return pre_month;
        }

        public String getScore() {
            return score;
        }

        public String getShop_add() {
            return shop_add;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getShop_type() {
            return shop_type;
        }

        public String getShop_type_name() {
            return shop_type_name;
        }

        public void setShop_type_name(String shop_type_name) {
            this.shop_type_name = shop_type_name;
        }

        public String getSubmit_time() {
            return submit_time;
        }

        public static class ImgsBean {

            private String img_name;
            /**
             * img_pass is an int read together with pass_msg; when missing, they stay at 0 and
             * null.
             */
            private int img_pass;
            private String img_url;
            private String pass_msg;

            public String getImg_name() {
                return img_name;
            }

            public int getImg_pass() {
                return img_pass;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getPass_msg() {
                return pass_msg;
            }
        }
    }
}
