/*
 * Maps both main shop answers to one row type with a bind code, a dept id and name, a main shop
 * name and a select flag.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET mainshop, GET mainshop/history.
 */
public class MainShopResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * bind is an int code rather than a boolean, so callers compare its value.
         */
        private int bind;
        private int dept_id;
        private String dept_name;
        private String mainshop_name;
        /**
         * select is the only field with a setter; it starts false, and since getData returns the
         * same list, setting it on a row changes that row for every holder.
         */
        private boolean select;

        public int getBind() {
            return bind;
        }

        public int getDept_id() {
            return dept_id;
        }

        public String getDept_name() {
            return dept_name;
        }

        public String getMainshop_name() {
            return mainshop_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
