/*
 * Holds a list of orders, each with a status, a creation date string, customer name and phone, an
 * order number and a source name. Here data is the list directly, with no wrapper level.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST tm/tmOrderList.
 */
public class TmOrderListResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * busi_status is a boxed Integer, so it is null when absent; unboxing it into an int
         * without a null check throws NullPointerException.
         */
        private Integer busi_status;
        private String create_date;
        private String cust_name;
        private String cust_phone;
        private String order_sn;
        private String order_source_name;

        public Integer getBusi_status() {
            return busi_status;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getCust_name() {
            return cust_name;
        }

        public String getCust_phone() {
            return cust_phone;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_source_name() {
            return order_source_name;
        }
    }
}
