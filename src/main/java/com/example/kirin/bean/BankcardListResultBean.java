/*
 * Gson target for the bank card list: each DataBean holds a card number, a bank logo and a bank
 * name, all Strings and read-only.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of POST accp/account/bankcard/list.
 */
public class BankcardListResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so an entry can be put into an Intent or Bundle extra.
     */
    public static class DataBean implements Serializable {

        private String bank_card_no;
        private String bank_logo;
        private String bank_name;

        public String getBank_card_no() {
            return bank_card_no;
        }

        public String getBank_logo() {
            return bank_logo;
        }

        public String getBank_name() {
            return bank_name;
        }
    }
}
