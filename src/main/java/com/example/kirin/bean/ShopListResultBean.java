/*
 * Holds a page of shops two levels deep: data wraps a DataBeanX whose data list holds one entry
 * per shop. Each shop carries its id, name, logo, monthly goods count and a goods_list. Callers
 * reach a shop through getData().getData().
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST shops/shopList.
 */
public class ShopListResultBean extends BaseResultBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * Each goods entry holds only an int point and a string named small; the list may be
             * null when the answer leaves it out.
             */
            private List<GoodsListBean> goods_list;
            private int month_goods_num;
            private int self_operated;
            /**
             * shop_id is an int, so an absent id reads 0 and cannot be told apart from a real 0.
             */
            private int shop_id;
            private String shop_logo;
            private String shop_name;

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public int getMonth_goods_num() {
                return month_goods_num;
            }

            public int getSelf_operated() {
                return self_operated;
            }

            public int getShop_id() {
                return shop_id;
            }

            public String getShop_logo() {
                return shop_logo;
            }

            public String getShop_name() {
                return shop_name;
            }

            public static class GoodsListBean {

                private int point;
                private String small;

                public int getPoint() {
                    return point;
                }

                public String getSmall() {
                    return small;
                }
            }
        }
    }
}
