/*
 * Carries the search filters and paging for the points-goods search. Callers set the fields, and
 * the object is then read as a whole as the request body, since it has no getters.
 */
package com.example.kirin.bean;

/**
 * JSON body of POST integral/goods/search/searchSpuGoods.
 */
public class SearchGoodsRequestBean {

    /**
     * The boxed Integer filters stay null when they are not set, while page_no and page_size
     * default to 0 if never set.
     */
    private Integer category;
    private String keyword;
    private int page_no;
    private int page_size;
    private String point;
    private Integer self_operated;
    private Integer seller_id;
    private String sort;

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setSelf_operated(Integer self_operated) {
        this.self_operated = self_operated;
    }

    public void setSeller_id(Integer seller_id) {
        this.seller_id = seller_id;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
