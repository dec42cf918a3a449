/*
 * Holds one order's detail: a status code, customer name and phone, order number, remark and item
 * lines, each with a name, a count and a price.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST tm/tmOrderDetail.
 */
public class TmOrderDetailResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * busi_status is an int here but an Integer in TmOrderListResultBean, so a missing status
         * reads 0 in the detail and null in the list.
         */
        private int busi_status;
        private String cust_name;
        private String cust_phone;
        private List<ItemsBean> items;
        private String order_sn;
        private String remark;

        public int getBusi_status() {
            return busi_status;
        }

        public String getCust_name() {
            return cust_name;
        }

        public String getCust_phone() {
            return cust_phone;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getRemark() {
            return remark;
        }

        public static class ItemsBean {

            private String goods_name;
            private int goods_num;
            /**
             * goods_price is a double paired with an int goods_num. No total is computed here, so
             * any product of the two, e.g. 2 times 9.9, carries floating-point rounding.
             */
            private double goods_price;

            public String getGoods_name() {
                return goods_name;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public double getGoods_price() {
                return goods_price;
            }
        }
    }
}
