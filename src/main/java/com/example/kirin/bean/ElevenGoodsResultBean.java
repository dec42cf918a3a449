package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST members/integral/index/getDoubleElevenGoods (the activity goods) and of
 * getDoubleElevenOrderList (the shop's orders of one goods); the store box reads both as DataBean
 * lists.
 */
public class ElevenGoodsResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String goods_name;
        private String spu_sn;
        private String sn;
        private String create_time;

        public String getGoods_name() {
            return goods_name;
        }

        public String getSpu_sn() {
            return spu_sn;
        }

        public String getSn() {
            return sn;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
