/*
 * Holds a response whose payload is a list of banner entries, each a flat record of title, display
 * settings, image path, content, template and counters. Every value goes through a plain get/set
 * pair that stores or returns the field unchanged, with no checks or conversion. No method reads
 * another, so setters may be called in any order. The outer class adds this list to whatever it
 * inherits from BaseResultBean.
 */
package com.example.kirin.bean;

import java.util.List;

public class SellerBannerResultBean extends BaseResultBean {

    /**
     * Stays null until setData is called, so code reading the list must handle null as well as an
     * empty list. getData returns this same list object, so changes made through it alter the
     * bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One banner entry. Field names keep their snake_case form and each get/set pair is named
     * after its field, so renaming a field means renaming both accessors with it.
     */
    public static class DataBean {
        /**
         * create_time is a String here, while SellerShowItemBean declares its create_time as
         * Object, so moving the value between the two needs a type check.
         */
        private String create_time;
        private int id;
        private String show_title;
        /**
         * show_state, show_type, outbound_flag and title_img_flag are primitive ints. An entry
         * that never had them set reads 0, which cannot be told apart from a real 0.
         */
        private int show_state;
        private int show_type;
        private int outbound_flag;
        private int title_img_flag;
        private String title_img_path;
        private String show_content;
        private String show_template;
        /**
         * These six fields are typed Object, so each may hold null or a value of any runtime type.
         * For example, the result of getPraise_num must pass an instanceof check before it is cast
         * to a number.
         */
        private Object example_list;
        private Object praise_num;
        private Object praise_flag;
        private Object collect_num;
        private Object collect_flag;
        private Object transmit_num;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getShow_title() {
            return show_title;
        }

        public void setShow_title(String show_title) {
            this.show_title = show_title;
        }

        public int getShow_state() {
            return show_state;
        }

        public void setShow_state(int show_state) {
            this.show_state = show_state;
        }

        public int getShow_type() {
            return show_type;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public int getOutbound_flag() {
            return outbound_flag;
        }

        public void setOutbound_flag(int outbound_flag) {
            this.outbound_flag = outbound_flag;
        }

        public int getTitle_img_flag() {
            return title_img_flag;
        }

        public void setTitle_img_flag(int title_img_flag) {
            this.title_img_flag = title_img_flag;
        }

        public String getTitle_img_path() {
            return title_img_path;
        }

        public void setTitle_img_path(String title_img_path) {
            this.title_img_path = title_img_path;
        }

        public String getShow_content() {
            return show_content;
        }

        public void setShow_content(String show_content) {
            this.show_content = show_content;
        }

        public String getShow_template() {
            return show_template;
        }

        public void setShow_template(String show_template) {
            this.show_template = show_template;
        }

        public Object getExample_list() {
            return example_list;
        }

        public void setExample_list(Object example_list) {
            this.example_list = example_list;
        }

        public Object getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(Object praise_num) {
            this.praise_num = praise_num;
        }

        public Object getPraise_flag() {
            return praise_flag;
        }

        public void setPraise_flag(Object praise_flag) {
            this.praise_flag = praise_flag;
        }

        public Object getCollect_num() {
            return collect_num;
        }

        public void setCollect_num(Object collect_num) {
            this.collect_num = collect_num;
        }

        public Object getCollect_flag() {
            return collect_flag;
        }

        public void setCollect_flag(Object collect_flag) {
            this.collect_flag = collect_flag;
        }

        public Object getTransmit_num() {
            return transmit_num;
        }

        public void setTransmit_num(Object transmit_num) {
            this.transmit_num = transmit_num;
        }
    }
}
