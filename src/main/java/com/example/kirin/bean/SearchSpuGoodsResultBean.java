/*
 * Wraps the SPU search hits in a DataBean whose data list reuses ListBean items; callers reach
 * them through getData().getData().
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST goods/search/searchSpuGoods.
 */
public class SearchSpuGoodsResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> data;

        public List<ListBean> getData() {
            return data;
        }
    }
}
