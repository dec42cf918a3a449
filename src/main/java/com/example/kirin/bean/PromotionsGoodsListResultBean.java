/*
 * Holds a page of exchange goods in two levels: the outer data object wraps a list of goods rows,
 * reached through getData().getData(), each with points, id, image, name, price and market price.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET promotions/exchange/goods/list.
 */
public class PromotionsGoodsListResultBean extends BaseResultBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Each row pairs exchange_point, an int, with goods_price and mktprice as doubles, so
         * points are exact while prices are held only approximately.
         */
        public static class DataBean {

            private int exchange_point;
            private int goods_id;
            private String goods_img;
            private String goods_name;
            private double goods_price;
            private double mktprice;

            public int getExchange_point() {
                return exchange_point;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public double getGoods_price() {
                return goods_price;
            }

            public double getMktprice() {
                return mktprice;
            }
        }
    }
}
