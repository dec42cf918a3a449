/*
 * Holds a submitted trade: its trade_sn and an order_list with one entry per order, each with its
 * sn and price, so one trade can list several orders.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST trade/submitDisplaceOrder, POST trade/submitOrder.
 */
public class SubmitOrderResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<OrderListBean> order_list;
        private String trade_sn;

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public String getTrade_sn() {
            return trade_sn;
        }

        public static class OrderListBean {

            /**
             * order_price is a double, so summing the orders can show floating-point rounding.
             */
            private double order_price;
            private String sn;

            public double getOrder_price() {
                return order_price;
            }

            public String getSn() {
                return sn;
            }
        }
    }
}
