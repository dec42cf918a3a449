/*
 * Maps the sale list of one goods: data wraps a second data list whose rows give buyer name, count
 * and pay time, so getData().getData() reaches the rows.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET trade/goods/saleGoodsList/{goods_id}.
 */
public class GoodsSalesResultBean extends BaseResultBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String buyer_name;
            private int num;
            /**
             * pay_time is held as text and never parsed here.
             */
            private String pay_time;

            public String getBuyer_name() {
                return buyer_name;
            }

            public int getNum() {
                return num;
            }

            public String getPay_time() {
                return pay_time;
            }
        }
    }
}
