/*
 * Holds one page of search hits two levels deep: the outer data field wraps a DataBeanX whose own
 * data list holds the goods. Callers reach a hit through getData().getData(), and either level can
 * be null when the answer lacks it.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST integral/goods/search/searchSpuGoods.
 */
public class SearchGoodsResultBean extends BaseResultBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * The getter returns this list itself, not a copy, so a caller's changes show in the bean.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int goods_id;
            /**
             * Prices are doubles while point is an int, so price arithmetic carries floating-point
             * rounding; self_operated is an int and reads 0 when missing.
             */
            private double mkt_price;
            private String name;
            private int point;
            private double price;
            private int self_operated;
            private String seller_name;
            private String shop_thumbnail;
            private String thumbnail;

            public int getGoods_id() {
                return goods_id;
            }

            public double getMkt_price() {
                return mkt_price;
            }

            public String getName() {
                return name;
            }

            public int getPoint() {
                return point;
            }

            public double getPrice() {
                return price;
            }

            public int getSelf_operated() {
                return self_operated;
            }

            public String getSeller_name() {
                return seller_name;
            }

            public String getShop_thumbnail() {
                return shop_thumbnail;
            }

            public String getThumbnail() {
                return thumbnail;
            }
        }
    }
}
