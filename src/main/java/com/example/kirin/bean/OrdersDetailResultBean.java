/*
 * Models the order detail answer. The order fields shared with other beans live in the generic
 * OrderBean, whose type parameter fixes the kind of line held in order_sku_list. DataBean binds
 * that parameter to its own OrderSkuListBean lines, which add refund and ship counts, and adds a
 * cancel reason, a shop status and a discount block. The discount block keeps cash coupons and
 * shop coupons in separate lists, with totals and a rebate amount. SaleDetailResultBean.DataBean
 * also extends OrderBean, so a change to OrderBean reaches both answers.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of GET trade/orders/detail/{order_sn}.
 */
public class OrdersDetailResultBean extends BaseResultBean {

    /**
     * Null until set, so callers check it before reading any order field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The order of that answer, its lines of type S: SaleDetailResultBean.DataBean reads the same answer
     * with SkuListBean lines.
     */
    public static class OrderBean<S extends SkuListBean> implements Serializable {

        private int bill_status;
        private String cancel_date_time_text;
        private long cancel_left_time;
        private String complete_time;
        private String create_time_text;
        /**
         * The money fields of the order are doubles, so sums can carry binary rounding; for
         * example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double discount_price;
        private double goods_price;
        private int logi_id;
        private String mch_no;
        private double need_pay_money;
        /**
         * The element type follows S: through DataBean the list holds OrderSkuListBean lines, and
         * through SaleDetailResultBean.DataBean it holds plain SkuListBean lines.
         */
        private List<S> order_sku_list;
        private int order_status_main;
        private String order_status_text;
        private String order_type;
        private String payment_name;
        private String payment_time_text;
        /**
         * DiscountInfoVoBean has its own rebate_amount field; the two are separate, and nothing
         * here keeps them equal.
         */
        private double rebate_amount;
        private String seller_name;
        private String ship_addr;
        private String ship_city;
        private String ship_county;
        private String ship_dealer_code;
        private String ship_dealer_name;
        private String ship_mobile;
        private String ship_name;
        private String ship_no;
        private String ship_province;
        private String ship_town;
        private String sn;
        private String trade_sn;

        public int getBill_status() {
            return bill_status;
        }

        public String getCancel_date_time_text() {
            return cancel_date_time_text;
        }

        public long getCancel_left_time() {
            return cancel_left_time;
        }

        public String getComplete_time() {
            return complete_time;
        }

        public String getCreate_time_text() {
            return create_time_text;
        }

        public double getDiscount_price() {
            return discount_price;
        }

        public double getGoods_price() {
            return goods_price;
        }

        public int getLogi_id() {
            return logi_id;
        }

        public String getMch_no() {
            return mch_no;
        }

        public double getNeed_pay_money() {
            return need_pay_money;
        }

        public List<S> getOrder_sku_list() {
            return order_sku_list;
        }

        public int getOrder_status_main() {
            return order_status_main;
        }

        public String getOrder_status_text() {
            return order_status_text;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getPayment_name() {
            return payment_name;
        }

        public String getPayment_time_text() {
            return payment_time_text;
        }

        public double getRebate_amount() {
            return rebate_amount;
        }

        public String getSeller_name() {
            return seller_name;
        }

        /**
         * This is the only setter in OrderBean, so seller_name is the one order field that app
         * code can overwrite through this class.
         */
        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public String getShip_addr() {
            return ship_addr;
        }

        public String getShip_city() {
            return ship_city;
        }

        public String getShip_county() {
            return ship_county;
        }

        public String getShip_dealer_code() {
            return ship_dealer_code;
        }

        public String getShip_dealer_name() {
            return ship_dealer_name;
        }

        public String getShip_mobile() {
            return ship_mobile;
        }

        public String getShip_name() {
            return ship_name;
        }

        public String getShip_no() {
            return ship_no;
        }

        public String getShip_province() {
            return ship_province;
        }

        public String getShip_town() {
            return ship_town;
        }

        public String getSn() {
            return sn;
        }

        public String getTrade_sn() {
            return trade_sn;
        }
    }

    /**
     * Binding S to OrderSkuListBean makes getOrder_sku_list() return lines with refund and ship
     * counts, so callers need no casts.
     */
    public static class DataBean extends OrderBean<DataBean.OrderSkuListBean> {

        private String cancel_reason;
        /**
         * Null when never set, so callers check it before reading coupons or totals.
         */
        private DiscountInfoVoBean discount_info_vo;
        private int shop_status;

        public String getCancel_reason() {
            return cancel_reason;
        }

        public DiscountInfoVoBean getDiscount_info_vo() {
            return discount_info_vo;
        }

        public int getShop_status() {
            return shop_status;
        }

        /**
         * Both coupon lists use ShopCouponListBean as their element type, so cash coupons and shop
         * coupons share the same price, number, type, end time and title fields.
         */
        public static class DiscountInfoVoBean {

            private List<ShopCouponListBean> cash_coupon_list;
            /**
             * These totals sit beside the lists and are not recomputed from coupon_price, so a
             * total and the sum of its list can differ.
             */
            private double cash_coupons_price;
            private double coupons_price;
            private double rebate_amount;
            private List<ShopCouponListBean> shop_coupon_list;

            public List<ShopCouponListBean> getCash_coupon_list() {
                return cash_coupon_list;
            }

            public double getCash_coupons_price() {
                return cash_coupons_price;
            }

            public double getCoupons_price() {
                return coupons_price;
            }

            public double getRebate_amount() {
                return rebate_amount;
            }

            public List<ShopCouponListBean> getShop_coupon_list() {
                return shop_coupon_list;
            }

            public static class ShopCouponListBean {

                private double coupon_price;
                private String coupon_sn;
                private int coupon_type;
                private String end_time_str;
                private String title;

                public double getCoupon_price() {
                    return coupon_price;
                }

                public String getCoupon_sn() {
                    return coupon_sn;
                }

                public int getCoupon_type() {
                    return coupon_type;
                }

                public String getEnd_time_str() {
                    return end_time_str;
                }

                public String getTitle() {
                    return title;
                }
            }
        }

        /**
         * Inherits every SkuListBean field and adds two counts; as a subtype, it can be used
         * wherever a SkuListBean is expected.
         */
        public static class OrderSkuListBean extends SkuListBean {

            /**
             * Both counts are 0 when never set.
             */
            private int refund_num;
            private int ship_num;

            public int getRefund_num() {
                return refund_num;
            }

            public int getShip_num() {
                return ship_num;
            }
        }
    }
}
