/*
 * Models the order list answer in two levels: the outer data field holds a page object, and that
 * object's own data field holds the order rows. Callers reach the rows with getData().getData(),
 * and either level may be null. Each row carries status codes, an amount, seller and shop details
 * and its SKU lines. Some fields have setters, so app code can change a row after it is built.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of GET trade/orders/listOrder.
 */
public class OrderResultBean extends BaseResultBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * This middle level holds only the row list, so every caller steps through it to reach an
     * order.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Serializable, so one row can be serialized alone; at run time this also needs every
         * SkuListBean element of sku_list to be serializable, or Java serialization throws
         * NotSerializableException.
         */
        public static class DataBean implements Serializable {

            private int bill_status;
            private int goods_total_num;
            private int logi_id;
            /**
             * Held as a double, so an amount such as 0.1 is kept only approximately.
             */
            private double order_amount;
            private int order_status_main;
            private String order_status_text;
            private String order_type;
            private int seller_id;
            private String seller_name;
            private String ship_no;
            private String shop_logo;
            private int shop_status;
            private List<SkuListBean> sku_list;
            private String sn;
            /**
             * This class gives cancel_left_time a setter but no getter, so it can be written here
             * and not read back.
             */
            private long cancel_left_time;

            public int getBill_status() {
                return bill_status;
            }

            public int getGoods_total_num() {
                return goods_total_num;
            }

            public void setGoods_total_num(int goods_total_num) {
                this.goods_total_num = goods_total_num;
            }

            public int getLogi_id() {
                return logi_id;
            }

            public void setLogi_id(int logi_id) {
                this.logi_id = logi_id;
            }

            public double getOrder_amount() {
                return order_amount;
            }

            public int getOrder_status_main() {
                return order_status_main;
            }

            public void setOrder_status_main(int order_status_main) {
                this.order_status_main = order_status_main;
            }

            public String getOrder_status_text() {
                return order_status_text;
            }

            public String getOrder_type() {
                return order_type;
            }

            public int getSeller_id() {
                return seller_id;
            }

            public String getSeller_name() {
                return seller_name;
            }

            public String getShip_no() {
                return ship_no;
            }

            public void setShip_no(String ship_no) {
                this.ship_no = ship_no;
            }

            public String getShop_logo() {
                return shop_logo;
            }

            public int getShop_status() {
                return shop_status;
            }

            public List<SkuListBean> getSku_list() {
                return sku_list;
            }

            /**
             * Stores the given list reference itself and not a copy, so later changes to that list
             * show up in the row.
             */
            public void setSku_list(List<SkuListBean> sku_list) {
                this.sku_list = sku_list;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setCancel_left_time(long cancel_left_time) {
                this.cancel_left_time = cancel_left_time;
            }
        }
    }
}
