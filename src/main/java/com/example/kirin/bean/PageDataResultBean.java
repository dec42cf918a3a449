/*
 * Holds the page data answer as one data object whose only content is a list of ListBean entries,
 * reached through getData().getList().
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET pages/getPageData/{client_type}/{page_type}/{brand}.
 */
public class PageDataResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }
    }
}
