/*
 * Lists orders, each with a number, a creation time and item lines that give per-item counts:
 * match_num, match_refund_num, not_match_num and rush_buy_num.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST trade/orders/notMatch/order.
 */
public class UnmatchResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String create_time;
        /**
         * items may be null when the answer leaves it out, so callers check before iterating.
         */
        private List<ItemsBean> items;
        private String order_sn;

        public String getCreate_time() {
            return create_time;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public static class ItemsBean {

            /**
             * Every count is an int that reads 0 when absent; no relation between the counts, such
             * as a sum, is checked here.
             */
            private int match_num;
            private int match_refund_num;
            private String name;
            private int not_match_num;
            private int rush_buy_num;

            public int getMatch_num() {
                return match_num;
            }

            public int getMatch_refund_num() {
                return match_refund_num;
            }

            public String getName() {
                return name;
            }

            public int getNot_match_num() {
                return not_match_num;
            }

            public int getRush_buy_num() {
                return rush_buy_num;
            }
        }
    }
}
