/*
 * Carries a list of shop fund rows on top of BaseResultBean; each row gives a month, a score, a
 * fund amount, a shop type code with its name and whether a fund may be applied for. DataBean also
 * implements Serializable, so the rows held in the list do not block serializing the result. There
 * is no logic; values are only stored and returned.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.util.List;

public class ListShopFundResultBean extends BaseResultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        private String pre_month;
        private int score;
        /**
         * An int, so the amount holds whole units only and has no fractional part.
         */
        private int fund_money;
        private int shop_type;
        private String shop_type_name;
        /**
         * Defaults to 0, so a row whose status was never set reads as "cannot apply".
         */
        private int apply_status;  //1-申请，0-不能申请

        /**
         * Defaults to 0 until set; nothing here keeps ids unique across rows.
         */
        private int id;


        public String getShop_type_name() {
            return shop_type_name;
        }

        public void setShop_type_name(String shop_type_name) {
            this.shop_type_name = shop_type_name;
        }

        public int getFund_money() {
            return fund_money;
        }

        public void setFund_money(int fund_money) {
            this.fund_money = fund_money;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPre_month() {
            return pre_month;
        }

        public void setPre_month(String pre_month) {
            this.pre_month = pre_month;
        }

        public int getShop_type() {
            return shop_type;
        }

        public void setShop_type(int shop_type) {
            this.shop_type = shop_type;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getApply_status() {
            return apply_status;
        }

        public void setApply_status(int apply_status) {
            this.apply_status = apply_status;
        }
    }
}
