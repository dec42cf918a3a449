/*
 * Gson target for the activity page list. Each DataBean holds one page's picture, name, title
 * texts, button text, message and an int click flag. Only the name and id have setters; every
 * other field is set by deserialization and read through getters.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET active-page/active_page_list.
 */
public class ActivePageListResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String active_page_pic;
        private String activity_name;
        private String activity_title;
        private String button_title;
        private String discount_title;
        /**
         * An int from the server, not a boolean; callers compare its value.
         */
        private int enable_click;
        private int id;
        private String msg;

        public String getActive_page_pic() {
            return active_page_pic;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public String getActivity_title() {
            return activity_title;
        }

        public String getButton_title() {
            return button_title;
        }

        public String getDiscount_title() {
            return discount_title;
        }

        public int getEnable_click() {
            return enable_click;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMsg() {
            return msg;
        }
    }
}
