/*
 * Gson target shared by the whole-cart and checked-items queries. data nests four parts. cart_list
 * groups SKUs by seller, and each group carries its own check flag, price and sku_list.
 * member_coupon_list lists the member's coupons and member_integral_volist lists point balances.
 * total_price wraps a single total. Every nested class is read-only after parsing.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET trade/carts/cartAllSku, GET trade/carts/cartSkuChecked.
 */
public class CartAllSkuResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each entry is one seller's group, not one SKU.
         */
        private List<CartListBean> cart_list;
        private List<MemberCouponListBean> member_coupon_list;
        private List<MemberIntegralVolistBean> member_integral_volist;
        private TotalPriceBean total_price;

        public List<CartListBean> getCart_list() {
            return cart_list;
        }

        public List<MemberCouponListBean> getMember_coupon_list() {
            return member_coupon_list;
        }

        public List<MemberIntegralVolistBean> getMember_integral_volist() {
            return member_integral_volist;
        }

        public TotalPriceBean getTotal_price() {
            return total_price;
        }

        public static class CartListBean {

            /**
             * An int flag, not a boolean, with one value per seller group.
             */
            private int checked;
            /**
             * A per-seller price object, of which only exchange_point is mapped.
             */
            private PriceBean price;
            private int seller_id;
            private String seller_name;
            private String shop_logo;
            private List<SkuListBean> sku_list;

            public int getChecked() {
                return checked;
            }

            public PriceBean getPrice() {
                return price;
            }

            public int getSeller_id() {
                return seller_id;
            }

            public String getSeller_name() {
                return seller_name;
            }

            public String getShop_logo() {
                return shop_logo;
            }

            public List<SkuListBean> getSku_list() {
                return sku_list;
            }

            public static class PriceBean {

                private int exchange_point;

                public int getExchange_point() {
                    return exchange_point;
                }
            }
        }

        public static class MemberCouponListBean {

            private double coupon_price;
            private String coupon_sn;
            private int coupon_type;
            private String end_time;
            private int mc_id;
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

            public String getEnd_time() {
                return end_time;
            }

            public int getMc_id() {
                return mc_id;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * One entry per point type: integral_type says which type, and balance holds the amount as
         * a double.
         */
        public static class MemberIntegralVolistBean {

            private double balance;
            private int integral_type;

            public double getBalance() {
                return balance;
            }

            public int getIntegral_type() {
                return integral_type;
            }
        }

        /**
         * An object wrapping one double, so the cart total is read as
         * getTotal_price().getTotal_price().
         */
        public static class TotalPriceBean {

            private double total_price;

            public double getTotal_price() {
                return total_price;
            }
        }
    }
}
