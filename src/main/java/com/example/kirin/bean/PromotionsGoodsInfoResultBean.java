/*
 * Holds the promotion answer for one goods id as a list, and each entry wraps an exchange object
 * with the points needed, the goods name, the price and the market price.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET promotions/goods/{goods_id}.
 */
public class PromotionsGoodsInfoResultBean extends BaseResultBean {

    /**
     * A list even though the request names one goods id, so callers pick an entry and check its
     * exchange for null before reading it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private ExchangeBean exchange;

        public ExchangeBean getExchange() {
            return exchange;
        }

        public static class ExchangeBean {

            private int exchange_point;
            private String goods_name;
            private double goods_price;
            private double mktprice;

            public int getExchange_point() {
                return exchange_point;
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
