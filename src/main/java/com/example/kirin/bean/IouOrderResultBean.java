/*
 * Carries a list of DataBean orders, each holding a price, an order number, a long countdown
 * value, a creation string and a nested list of ItemsBean rows. Values flow one way, from a filled
 * bean to readers through plain getters, and nothing aggregates or validates across the levels;
 * the outer class adds only the data list to BaseResultBean.
 */
package com.example.kirin.bean;

import java.math.BigDecimal;
import java.util.List;

public class IouOrderResultBean extends BaseResultBean{


    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as received and not the sum of the items' order_amount values; any total must be
         * computed by the caller.
         */
        private BigDecimal order_price;
        private String iou_order_sn;
        /**
         * A long, so it holds values beyond the int range; its unit is whatever the source used,
         * and 0 is both its default and a possible value.
         */
        private long cancel_left_time;
        private String create_time;
        private List<ItemsBean> items;

        public BigDecimal getOrder_price() {
            return order_price;
        }

        public void setOrder_price(BigDecimal order_price) {
            this.order_price = order_price;
        }

        public String getIou_order_sn() {
            return iou_order_sn;
        }

        public void setIou_order_sn(String iou_order_sn) {
            this.iou_order_sn = iou_order_sn;
        }

        public long getCancel_left_time() {
            return cancel_left_time;
        }

        public void setCancel_left_time(long cancel_left_time) {
            this.cancel_left_time = cancel_left_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Each ItemsBean keeps an iou_order_sn of its own; nothing ties it to the parent
         * DataBean's iou_order_sn, so the two can differ if filled that way.
         */
        public static class ItemsBean {

            private String iou_order_sn;
            private String buy_type_name;
            private String order_sn;
            private String payment_time;
            private BigDecimal order_amount;

            public String getIou_order_sn() {
                return iou_order_sn;
            }

            public void setIou_order_sn(String iou_order_sn) {
                this.iou_order_sn = iou_order_sn;
            }

            public String getBuy_type_name() {
                return buy_type_name;
            }

            public void setBuy_type_name(String buy_type_name) {
                this.buy_type_name = buy_type_name;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getPayment_time() {
                return payment_time;
            }

            public void setPayment_time(String payment_time) {
                this.payment_time = payment_time;
            }

            public BigDecimal getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(BigDecimal order_amount) {
                this.order_amount = order_amount;
            }
        }
    }
}
