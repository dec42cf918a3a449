/*
 * Maps the detail answer of one goods: data holds prices, activity limits, stock and sales
 * figures, a gallery of image entries and a ShopVoBean for the selling shop. Every field has only
 * a getter, so the record is read as delivered. Prices are doubles, while the dates stay strings
 * for the caller to parse.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET goods/getGoodsSpuDetail/{goods_id}.
 */
public class GoodsSpuDetailResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The three activity limit ints and activity_id read 0 when never filled, which a caller
         * cannot tell apart from an actual zero.
         */
        private int activity_cart_max_limits;
        /**
         * activity_end_datetime and up_time stay as received text; any countdown or date display
         * must parse them itself.
         */
        private String activity_end_datetime;
        private int activity_id;
        private int activity_max_limits;
        private int activity_purchase_limits;
        private int enable_quantity;
        /**
         * gallery_list is null until filled; each GalleryListBean carries only the big string.
         */
        private List<GalleryListBean> gallery_list;
        private String intro;
        /**
         * mktprice and price are doubles, so a price such as 19.9 is held as the nearest binary
         * value; round when formatting.
         */
        private double mktprice;
        private double price;
        private int sales_volume;
        private ShopVoBean shop_vo;
        /**
         * stock_show and time_type are int codes whose values come from the answer; this class
         * gives them no meaning.
         */
        private int stock_show;
        private int time_type;
        /**
         * tmall_price and tmall_url are kept beside price, each with its own getter, and nothing
         * here relates them.
         */
        private double tmall_price;
        private String tmall_url;
        private String up_time;

        public int getActivity_cart_max_limits() {
            return activity_cart_max_limits;
        }

        public String getActivity_end_datetime() {
            return activity_end_datetime;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public int getActivity_max_limits() {
            return activity_max_limits;
        }

        public int getActivity_purchase_limits() {
            return activity_purchase_limits;
        }

        public int getEnable_quantity() {
            return enable_quantity;
        }

        public List<GalleryListBean> getGallery_list() {
            return gallery_list;
        }

        public String getIntro() {
            return intro;
        }

        public double getMktprice() {
            return mktprice;
        }

        public double getPrice() {
            return price;
        }

        public int getSales_volume() {
            return sales_volume;
        }

        public ShopVoBean getShop_vo() {
            return shop_vo;
        }

        public int getStock_show() {
            return stock_show;
        }

        public int getTime_type() {
            return time_type;
        }

        public double getTmall_price() {
            return tmall_price;
        }

        public String getTmall_url() {
            return tmall_url;
        }

        public String getUp_time() {
            return up_time;
        }

        public static class GalleryListBean {

            private String big;

            public String getBig() {
                return big;
            }
        }

        public static class ShopVoBean {

            private String category;
            /**
             * self_operated is an int, not a boolean, so callers compare it to a value rather than
             * test it directly.
             */
            private int self_operated;
            private int shop_id;
            private String shop_logo;
            private String shop_name;

            public String getCategory() {
                return category;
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
        }
    }
}
