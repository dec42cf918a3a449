/*
 * Maps both focus picture answers to one row type holding a picture url and an operation_param
 * string.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET focus-pictures/listActivityFocusPicture, GET focus-pictures/listFocusPicture.
 */
public class ListFocusPictureResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * operation_param is kept as raw text; any parsing of it happens in the caller.
         */
        private String operation_param;
        private String pic_url;

        public String getOperation_param() {
            return operation_param;
        }

        public String getPic_url() {
            return pic_url;
        }
    }
}
