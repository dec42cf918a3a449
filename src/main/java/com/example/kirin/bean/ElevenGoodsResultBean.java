package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST members/integral/index/getDoubleElevenGoods, POST members/integral/index/getDoubleElevenOrderList.
 * StoreBoxActivity reads goods_name and spu_sn of the goods, sn and create_time of the orders.
 */
public class ElevenGoodsResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String spu_sn;
        private String goods_name;
        private String sn;
        private String create_time;

        public String getSpu_sn() {
            return spu_sn;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSn() {
            return sn;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
