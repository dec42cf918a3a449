/*
 * Holds the out-of-warehouse info answer: one data object with a creation time string, a goods
 * model, a goods count and a shop name, each readable only through its getter.
 */
package com.example.kirin.bean;

/**
 * Answer of POST shops/show/getOutWarehouseInfo.
 */
public class OutWarehouseInfoResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String create_datetime;
        private String goods_model;
        /**
         * An int count that is 0 when never set.
         */
        private int goods_num;
        private String shop_name;

        public String getCreate_datetime() {
            return create_datetime;
        }

        public String getGoods_model() {
            return goods_model;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public String getShop_name() {
            return shop_name;
        }
    }
}
