/*
 * Holds an after-sale or order detail answer. DataBean inherits every order field of
 * OrdersDetailResultBean.OrderBean, with plain SkuListBean lines in order_sku_list. It adds the
 * after-sale fields: reasons, remarks, counts, logistics, refund amounts, an address, time values
 * and a nested express detail. It also keeps a second line list, sku_list, next to the inherited
 * one. Setters let app code replace the shop logo and sku_list after the object is built.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of POST after-sales-point/applyAfterSaleDetail, POST after-sales-point/getAfterSaleDetail,
 * GET trade/orders/detail/{order_sn} (the order's fields are OrdersDetailResultBean.OrderBean's).
 */
public class SaleDetailResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Binding S to SkuListBean makes getOrder_sku_list() return List<SkuListBean>. Because
     * OrderBean is Serializable, so is this class, and every nested value must also be
     * serializable when an instance is serialized.
     */
    public static class DataBean extends OrdersDetailResultBean.OrderBean<SkuListBean> {

        private int address_id;
        private List<AfterPointSaleListVosBean> after_point_sale_list_vos;
        private int after_sale_num;
        private int after_sale_reason;
        private String after_sale_remark;
        private String bill_no;
        private int bill_type;
        /**
         * Separate from the inherited cancel_date_time_text and cancel_left_time; nothing in this
         * class relates them.
         */
        private String cancel_time;
        private String city;
        /**
         * Held as a long, while most other time values here are strings; this class converts
         * between neither form.
         */
        private long confirm_rog_time;
        private String county;
        /**
         * Separate from the inherited create_time_text; both can be filled, and nothing here keeps
         * them consistent.
         */
        private String create_time;
        private String logistics_bill_no;
        private int logistics_id;
        private String logistics_name;
        private String logistics_time;
        private int max_num;
        private long no_send_cancel_after_sale_time;
        private String province;
        /**
         * refund_cash is a double but refund_point is a String, so points must be parsed before
         * any arithmetic.
         */
        private double refund_cash;
        /**
         * Typed as ExpressResultBean.DataBeanX, so the express detail shares that bean's fields;
         * it is null when never set.
         */
        private ExpressResultBean.DataBeanX refund_express_detail_vo;
        private String refund_point;
        private String refund_type;
        private String refused_remak;
        private String refused_time;
        private String remark;
        private String seller_agree_time;
        private String shop_logo;
        /**
         * A list separate from the inherited order_sku_list with the same element type;
         * setSku_list stores the given list itself, not a copy.
         */
        private List<SkuListBean> sku_list;
        private String source_order_sn;
        /**
         * False when never set.
         */
        private boolean part_refund;

        public int getAddress_id() {
            return address_id;
        }

        public List<AfterPointSaleListVosBean> getAfter_point_sale_list_vos() {
            return after_point_sale_list_vos;
        }

        public int getAfter_sale_num() {
            return after_sale_num;
        }

        public int getAfter_sale_reason() {
            return after_sale_reason;
        }

        public String getAfter_sale_remark() {
            return after_sale_remark;
        }

        public String getBill_no() {
            return bill_no;
        }

        public int getBill_type() {
            return bill_type;
        }

        public String getCancel_time() {
            return cancel_time;
        }

        public String getCity() {
            return city;
        }

        public long getConfirm_rog_time() {
            return confirm_rog_time;
        }

        public String getCounty() {
            return county;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getLogistics_bill_no() {
            return logistics_bill_no;
        }

        public int getLogistics_id() {
            return logistics_id;
        }

        public String getLogistics_name() {
            return logistics_name;
        }

        public String getLogistics_time() {
            return logistics_time;
        }

        public int getMax_num() {
            return max_num;
        }

        public long getNo_send_cancel_after_sale_time() {
            return no_send_cancel_after_sale_time;
        }

        public String getProvince() {
            return province;
        }

        public double getRefund_cash() {
            return refund_cash;
        }

        public ExpressResultBean.DataBeanX getRefund_express_detail_vo() {
            return refund_express_detail_vo;
        }

        public String getRefund_point() {
            return refund_point;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public String getRefused_remak() {
            return refused_remak;
        }

        public String getRefused_time() {
            return refused_time;
        }

        public String getRemark() {
            return remark;
        }

        public String getSeller_agree_time() {
            return seller_agree_time;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public List<SkuListBean> getSku_list() {
            return sku_list;
        }

        public void setSku_list(List<SkuListBean> sku_list) {
            this.sku_list = sku_list;
        }

        public String getSource_order_sn() {
            return source_order_sn;
        }

        public boolean isPart_refund() {
            return part_refund;
        }

        /**
         * A code and name pair; it is Serializable so it can sit inside the serializable DataBean.
         */
        public static class AfterPointSaleListVosBean implements Serializable {

            private int code;
            private String name;

            public int getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}
