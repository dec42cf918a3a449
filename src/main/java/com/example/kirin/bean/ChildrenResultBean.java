/*
 * Gson target for child categories: each DataBean pairs a category id with a name, read-only after
 * parsing.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET integral/goods/categories/{shop_id}/children.
 */
public class ChildrenResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int category_id;
        private String name;

        public int getCategory_id() {
            return category_id;
        }

        public String getName() {
            return name;
        }
    }
}
