/*
 * Maps the home activity list: each DataBean carries a picture, an id, a click code, a width and a
 * message.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET active-page/home_active_list.
 */
public class HomeActiveListResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * enable_click and msg have only getters, while home_page_pic, id and imgWidth also have
         * setters, so a caller can fill or change those three after the answer arrives.
         */
        private int enable_click;
        private String home_page_pic;
        private int id;
        /**
         * imgWidth reads 0 until filled or set.
         */
        private int imgWidth;
        private String msg;

        public int getEnable_click() {
            return enable_click;
        }

        public String getHome_page_pic() {
            return home_page_pic;
        }

        public void setHome_page_pic(String home_page_pic) {
            this.home_page_pic = home_page_pic;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getImgWidth() {
            return imgWidth;
        }

        public void setImgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }

        public String getMsg() {
            return msg;
        }
    }
}
