/*
 * Holds a request carrying one id, an address string and a list of image entries; each entry gives
 * a name, an order number and a url.
 */
package com.example.kirin.bean;

import java.util.List;

public class SubmitShopFundRequestBean {

    /**
     * An int, so it reads 0 if never set.
     */
    private int id;
    private String shop_add;

    /**
     * Null until setImgs is called; the list is kept by reference, not copied.
     */
    private List<ImgsBean> imgs;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShop_add() {
        return shop_add;
    }

    public void setShop_add(String shop_add) {
        this.shop_add = shop_add;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgsBean> imgs) {
        this.imgs = imgs;
    }

    public static class ImgsBean {
        private String img_name;
        /**
         * Each entry carries its order as a number. Nothing here keeps that number in step with
         * the entry's position in the imgs list.
         */
        private int img_order;
        private String img_url;

        public String getImg_name() {
            return img_name;
        }

        public void setImg_name(String img_name) {
            this.img_name = img_name;
        }

        public int getImg_order() {
            return img_order;
        }

        public void setImg_order(int img_order) {
            this.img_order = img_order;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}
