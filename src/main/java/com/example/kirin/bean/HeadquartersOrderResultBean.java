/*
 * Maps the advance-order list: each DataBean is one order with its two numbers, two times, a
 * status code and a sku_list of SkuListBean entries.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET trade/orders/listAdvanceOrder.
 */
public class HeadquartersOrderResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * cancel_datetime and create_time are text; nothing here parses or orders them.
         */
        private String cancel_datetime;
        private String create_time;
        private String order_sn;
        private List<SkuListBean> sku_list;
        private String sn;
        /**
         * status is an int code that reads 0 when never filled.
         */
        private int status;

        public String getCancel_datetime() {
            return cancel_datetime;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public List<SkuListBean> getSku_list() {
            return sku_list;
        }

        public String getSn() {
            return sn;
        }

        public int getStatus() {
            return status;
        }
    }
}
