/*
 * Holds the counters and header of a shop's show page: collect, praise and transmit counts, a
 * publish value, the shop image and the name.
 */
package com.example.kirin.bean;

/**
 * Answer of POST shops/show/getShopShowIndexInfo.
 */
public class ShopShowIndexInfoResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The counters are ints, so each reads 0 when the answer omits it, the same as a real
         * zero.
         */
        private int collect_num;
        private int praise_num;
        private int publish;
        private String shop_img;
        private String shop_name;
        private int transmit_num;

        public int getCollect_num() {
            return collect_num;
        }

        public int getPraise_num() {
            return praise_num;
        }

        public int getPublish() {
            return publish;
        }

        public String getShop_img() {
            return shop_img;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getTransmit_num() {
            return transmit_num;
        }
    }
}
