/*
 * Maps the search answer to a list of entries, each carrying one search_name string.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET goods/search/search.
 */
public class GoodsSearchResultBean extends BaseResultBean {

    /**
     * getData returns this same list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String search_name;

        public String getSearch_name() {
            return search_name;
        }
    }
}
