/*
 * Response bean listing after-sale bills. Unlike the other result beans shown, it extends
 * SkuListBean instead of BaseResultBean and implements Serializable. Each DataBean record
 * describes one bill: bill and source order identifiers, seller details, quantity and price,
 * status and reason codes, refund shipping data, a raw items JSON string and a nested list of
 * SkuListBean items.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Fields inherited from SkuListBean are written by Java serialization only if SkuListBean is
 * itself Serializable.
 */
public class AfterSaleResultBean extends SkuListBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializing a record also serializes sku_list and whatever object ship_mobile holds, so each
     * of those runtime values must be serializable or a NotSerializableException is thrown.
     */
    public static class DataBean implements Serializable {

        private String shop_logo;
        private String bill_no;
        private int after_sale_num;
        /**
         * after_sale_price is a double, so a decimal price such as 0.1 is stored approximately,
         * unlike the BigDecimal amounts in other beans. Round before display or comparison.
         */
        private double after_sale_price;
        /**
         * Declared as Object, so ship_mobile can hold any kind of value, and callers must check
         * its type before treating it as text.
         */
        private Object ship_mobile;
        /**
         * sku_list is null when unset, and getSku_list hands out the same list reference, so
         * changes made through it alter this record.
         */
        private List<SkuListBean> sku_list;
        private String seller_name;
        private int seller_id;
        //售后原因
        private int after_sale_reason;
        //是否是部分退款
        private boolean part_refund;
        //待审核 审核未通过 等status
        private int bill_status;
        /**
         * items_json holds JSON text that this bean never parses, so callers decode it themselves.
         */
        private String items_json;
        private int bill_type;
        private String refund_ship_no;
        private int refund_logi_id;
        private String seller_img;
        private String source_order_sn;


        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        /**
         * The boolean getter uses the is prefix, and part_refund reads false when never set.
         */
        public boolean isPart_refund() {
            return part_refund;
        }

        public void setPart_refund(boolean part_refund) {
            this.part_refund = part_refund;
        }

        public int getAfter_sale_reason() {
            return after_sale_reason;
        }

        public void setAfter_sale_reason(int after_sale_reason) {
            this.after_sale_reason = after_sale_reason;
        }

        public String getBill_no() {
            return bill_no;
        }

        public void setBill_no(String bill_no) {
            this.bill_no = bill_no;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public String getSource_order_sn() {
            return source_order_sn;
        }

        public void setSource_order_sn(String source_order_sn) {
            this.source_order_sn = source_order_sn;
        }

        public int getBill_status() {
            return bill_status;
        }

        public void setBill_status(int bill_status) {
            this.bill_status = bill_status;
        }

        public String getItems_json() {
            return items_json;
        }

        public void setItems_json(String items_json) {
            this.items_json = items_json;
        }

        public int getBill_type() {
            return bill_type;
        }

        public void setBill_type(int bill_type) {
            this.bill_type = bill_type;
        }

        public String getRefund_ship_no() {
            return refund_ship_no;
        }

        public void setRefund_ship_no(String refund_ship_no) {
            this.refund_ship_no = refund_ship_no;
        }

        public int getRefund_logi_id() {
            return refund_logi_id;
        }

        public void setRefund_logi_id(int refund_logi_id) {
            this.refund_logi_id = refund_logi_id;
        }

        public String getSeller_img() {
            return seller_img;
        }

        public void setSeller_img(String seller_img) {
            this.seller_img = seller_img;
        }

        public int getAfter_sale_num() {
            return after_sale_num;
        }

        public void setAfter_sale_num(int after_sale_num) {
            this.after_sale_num = after_sale_num;
        }

        public double getAfter_sale_price() {
            return after_sale_price;
        }

        public void setAfter_sale_price(double after_sale_price) {
            this.after_sale_price = after_sale_price;
        }

        public Object getShip_mobile() {
            return ship_mobile;
        }

        public void setShip_mobile(Object ship_mobile) {
            this.ship_mobile = ship_mobile;
        }

        public List<SkuListBean> getSku_list() {
            return sku_list;
        }

        public void setSku_list(List<SkuListBean> sku_list) {
            this.sku_list = sku_list;
        }


    }
}
