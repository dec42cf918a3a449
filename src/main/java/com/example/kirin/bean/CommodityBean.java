/*
 * Groups one block of count data: a title and date_type, one YearShopScanCountBean taken from
 * GoodsCountResultBean's payload, and a list of ListBean entries, each with a count type, a title
 * and an int value. Unlike the result beans, it does not extend BaseResultBean, so it carries no
 * response status of its own.
 */
package com.example.kirin.bean;

import java.util.List;

public class CommodityBean {

    private int date_type;
    private String title;
    /**
     * Holds a reference to the nested YearShopScanCountBean, so changes made to that object
     * elsewhere show here.
     */
    private GoodsCountResultBean.DataBean.YearShopScanCountBean bean;
    private List<ListBean> list;



    public int getDate_type() {
        return date_type;
    }

    public void setDate_type(int date_type) {
        this.date_type = date_type;
    }

    public GoodsCountResultBean.DataBean.YearShopScanCountBean getBean() {
        return bean;
    }

    public void setBean(GoodsCountResultBean.DataBean.YearShopScanCountBean bean) {
        this.bean = bean;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int count_type;
        private String title;
        /**
         * An int, so it reads 0 when unset and cannot hold fractional values.
         */
        private int content_data;

        public int getCount_type() {
            return count_type;
        }

        public void setCount_type(int count_type) {
            this.count_type = count_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getContent_data() {
            return content_data;
        }

        public void setContent_data(int content_data) {
            this.content_data = content_data;
        }
    }

}
