/*
 * Maps the knowledge type list to id and type_name pairs, read through getters only.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST knowledge/listType.
 */
public class ListTypeResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * id is an int and reads 0 for an entry that was never filled.
         */
        private int id;
        private String type_name;

        public int getId() {
            return id;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
