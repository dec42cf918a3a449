/*
 * Holds the detail response for one show. BaseResultBean is extended with a single DataBean of
 * counters, int codes, text and an example_list of ShowImgListBean. Both classes implement
 * Serializable, so an instance can go through Java serialization as a whole; that also needs every
 * element of example_list to be serializable. Since neither class declares a serialVersionUID, the
 * runtime derives one from the class shape, so adding or removing fields changes it.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取秀详情请求 的返回体
 */

public class ShowIssueInfoResultBean extends BaseResultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * flag : 0
         * browse : 0
         * publish : 0
         * create_time : 2018-01-23 11:28:54
         * id : 1042
         * show_title : 第二次编辑看情况
         * show_state : 1101
         * show_type : 2011
         * outbound_flag : 302
         * title_img_flag : 1
         * show_content : 我就是玩玩<br/>
         * show_template : 1
         * praise_num : 7
         * praise_flag : 0
         * collect_flag : 0
         * collect_num : 0
         * transmit_num: 0,
         */

        private Integer flag;
        /**
         * Every int counter and code in this class reads 0 when never set, the same as the 0
         * values in the sample, so absence and zero look alike.
         */
        private int browse;
        private int publish;
        /**
         * Kept as an unparsed String in whatever format the source sends.
         */
        private String create_time;
        private int id;
        private String show_title;
        private int show_state;
        private int show_type;
        private int outbound_flag;
        private int title_img_flag;
        /**
         * Not among the sample keys, so a response without it leaves this null.
         */
        private String title_img_path;
        /**
         * Per the sample, it can carry HTML markup such as line breaks. It is stored as raw text,
         * so a display must interpret or strip the tags.
         */
        private String show_content;
        /**
         * Typed as String although the sample gives it as 1, so any comparison against it must use
         * strings.
         */
        private String show_template;
        private int praise_num;
        private int praise_flag;
        private int collect_flag;
        private int collect_num;
        private int transmit_num;
        /**
         * Null until set, and not listed in the sample. getExample_list returns this same list, so
         * changes made through it alter the bean.
         */
        private List<ShowImgListBean> example_list;

        /**
         * flag is the only boxed field in this class, so unlike the int fields it reads null when
         * never set. Unboxing that null into an int throws NullPointerException.
         */
        public Integer getFlag() {
            return flag;
        }

        public void setFlag(Integer flag) {
            this.flag = flag;
        }

        public int getBrowse() {
            return browse;
        }

        public void setBrowse(int browse) {
            this.browse = browse;
        }

        public int getPublish() {
            return publish;
        }

        public void setPublish(int publish) {
            this.publish = publish;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<ShowImgListBean> getExample_list() {
            return example_list;
        }

        public void setExample_list(List<ShowImgListBean> example_list) {
            this.example_list = example_list;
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

        public int getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public int getPraise_flag() {
            return praise_flag;
        }

        public void setPraise_flag(int praise_flag) {
            this.praise_flag = praise_flag;
        }

        public int getCollect_num() {
            return collect_num;
        }

        public void setCollect_num(int collect_num) {
            this.collect_num = collect_num;
        }

        public int getCollect_flag() {
            return collect_flag;
        }

        public void setCollect_flag(int collect_flag) {
            this.collect_flag = collect_flag;
        }

        public int getTransmit_num() {
            return transmit_num;
        }

        public void setTransmit_num(int transmit_num) {
            this.transmit_num = transmit_num;
        }
    }
}
