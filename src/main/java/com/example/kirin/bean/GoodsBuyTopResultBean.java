/*
 * Maps the goods/buy answer to a list of id and name pairs, read only through getters.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET goods/buy.
 */
public class GoodsBuyTopResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * goods_id is an int, so an entry without an id reads 0 rather than null.
         */
        private int goods_id;
        private String goods_name;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }
    }
}
