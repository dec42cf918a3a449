/*
 * Maps the apply log: each DataBean is one application with its date, main shop name, keeper
 * phone, shop name and status code.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET mainshop/apply/log.
 */
public class MainShopApplyResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String create_date;
        private String mainshop_name;
        private String shop_keeper_phone;
        private String shop_name;
        /**
         * status is an int code that reads 0 until filled; create_date stays text and is not
         * parsed here.
         */
        private int status;

        public String getCreate_date() {
            return create_date;
        }

        public String getMainshop_name() {
            return mainshop_name;
        }

        public String getShop_keeper_phone() {
            return shop_keeper_phone;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getStatus() {
            return status;
        }
    }
}
