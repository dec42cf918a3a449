/*
 * Request holder for a paged goods search by brand, shop type, front and back wheel strings, price
 * and sort strings, a keyword, grouped attribute value ids and activity ids. Unlike
 * SearchShowRequestBean it does not extend BaseRequestBean, so it carries only the fields declared
 * here.
 */
package com.example.kirin.bean;

import java.util.List;

public class SearchSpuGoodsRequestBean {
    /**
     * Prints only page_no, page_size, brand, shop_type and the two wheel strings, with the wheels
     * in single quotes; keyword, price, sort and both lists are left out. With page_no 1,
     * page_size 20, brand 0, shop_type 2 and no wheels set it yields
     * SearchSpuGoodsRequestBean{page_no=1, page_size=20, brand=0, shop_type=2, front_wheel='null',
     * back_wheel='null'}.
     */
    @Override
    public String toString() {
        return "SearchSpuGoodsRequestBean{" +
                "page_no=" + page_no +
                ", page_size=" + page_size +
                ", brand=" + brand +
                ", shop_type=" + shop_type +
                ", front_wheel='" + front_wheel + '\'' +
                ", back_wheel='" + back_wheel + '\'' +
                '}';
    }

    private int shop_type;
    private int page_no;
    private int page_size;
    private int brand;
    private String front_wheel;
    private String back_wheel;
    /**
     * A list of int lists; the outer and inner lists may each be null or empty and are passed on
     * exactly as given.
     */
    private List<List<Integer>> goods_attr_value_list;
    private List<Integer> activity_id_list;

    public String getFront_wheel() {
        return front_wheel;
    }

    public void setFront_wheel(String front_wheel) {
        this.front_wheel = front_wheel;
    }

    public String getBack_wheel() {
        return back_wheel;
    }

    public void setBack_wheel(String back_wheel) {
        this.back_wheel = back_wheel;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    private String price;
    private String sort;

    public int getShop_type() {
        return shop_type;
    }

    public void setShop_type(int shop_type) {
        this.shop_type = shop_type;
    }

    public List<List<Integer>> getGoods_attr_value_list() {
        return goods_attr_value_list;
    }

    public void setGoods_attr_value_list(List<List<Integer>> goods_attr_value_list) {
        this.goods_attr_value_list = goods_attr_value_list;
    }

    public List<Integer> getActivity_id_list() {
        return activity_id_list;
    }

    public void setActivity_id_list(List<Integer> activity_id_list) {
        this.activity_id_list = activity_id_list;
    }

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getBrand() {
        return brand;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }
}
