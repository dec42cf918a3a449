package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST shops/show/searchShowList: the seller-show feed.
 */
public class ShowListResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One post of the feed: a SellerShowItemBean with the shop picture, the post pictures and the
     * share type the feed sets before sharing.
     */
    public static class DataBean extends SellerShowItemBean {

        private String shop_img;
        private List<ShowImgListBean> show_img_list;
        private int share_type;

        public String getShop_img() {
            return shop_img;
        }

        public List<ShowImgListBean> getShow_img_list() {
            return show_img_list;
        }

        public void setShare_type(int share_type) {
            this.share_type = share_type;
        }
    }
}
