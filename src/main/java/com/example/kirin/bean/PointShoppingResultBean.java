/*
 * Holds the points-mall index answer: one data object with four independent lists of categories,
 * goods, self goods and shops. Each list has its own element class with read-only getters. Goods
 * and categories both carry a category_id, and goods carry a seller_id while shops carry a
 * shop_id, but no entry here holds a reference to another. Each list is null until set.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST members/integral/index/getIndexPage.
 */
public class PointShoppingResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A list that was never set is null, which callers must tell apart from an empty list.
         */
        private List<CategoryListBean> category_list;
        private List<GoodsListBean> goods_list;
        private List<SelfGoodsListBean> self_goods_list;
        private List<ShopListBean> shop_list;

        public List<CategoryListBean> getCategory_list() {
            return category_list;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public List<SelfGoodsListBean> getSelf_goods_list() {
            return self_goods_list;
        }

        public List<ShopListBean> getShop_list() {
            return shop_list;
        }

        /**
         * One category entry: an int id, an image string and a name.
         */
        public static class CategoryListBean {

            private int category_id;
            private String image;
            private String name;

            public int getCategory_id() {
                return category_id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * One goods entry that carries an int point value along with the double price and
         * mktprice, so one entry can show both a points cost and a money price.
         */
        public static class GoodsListBean {

            private int category_id;
            private int goods_id;
            private String goods_name;
            /**
             * mktprice and price are doubles, so a value such as 0.1 is held only approximately.
             */
            private double mktprice;
            private int point;
            private double price;
            /**
             * An int rather than a boolean, so callers compare it with a number; ShopListBean has
             * a field of the same name and type.
             */
            private int self_operated;
            private int seller_id;
            private String seller_name;
            private String shop_logo;
            private String thumbnail;

            public int getCategory_id() {
                return category_id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public double getMktprice() {
                return mktprice;
            }

            public int getPoint() {
                return point;
            }

            public double getPrice() {
                return price;
            }

            public int getSelf_operated() {
                return self_operated;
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

            public String getThumbnail() {
                return thumbnail;
            }
        }

        /**
         * A smaller goods entry with only an id, a name and a thumbnail, and no prices or points.
         */
        public static class SelfGoodsListBean {

            private int goods_id;
            private String goods_name;
            private String thumbnail;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getThumbnail() {
                return thumbnail;
            }
        }

        /**
         * One shop: its id, its name, a banner string and the same int self_operated field that
         * goods entries have.
         */
        public static class ShopListBean {

            private int self_operated;
            private String shop_banner;
            private int shop_id;
            private String shop_name;

            public int getSelf_operated() {
                return self_operated;
            }

            public String getShop_banner() {
                return shop_banner;
            }

            public int getShop_id() {
                return shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }
        }
    }
}
