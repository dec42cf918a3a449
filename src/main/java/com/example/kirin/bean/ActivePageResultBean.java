/*
 * Gson target for activity page entries: each DataBean has an image path, a jump URL, a title and
 * an int type, all read-only after parsing.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET active-page/list.
 */
public class ActivePageResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String image_path;
        private String jump_url;
        private String title;
        private int type;

        public String getImage_path() {
            return image_path;
        }

        public String getJump_url() {
            return jump_url;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }
}
