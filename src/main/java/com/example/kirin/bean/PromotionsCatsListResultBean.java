/*
 * Holds the exchange category list answer: data is a list of entries, each with an int category id
 * and a name, read through getters only.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET promotions/exchange/cats/list.
 */
public class PromotionsCatsListResultBean extends BaseResultBean {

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
