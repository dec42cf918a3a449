/*
 * Gson target shared by the three coupon list endpoints. Each DataBean combines the parsed coupon
 * fields with two boolean flags, selected and visible, whose setters let a list screen keep state
 * per entry. Setters on price, sn, type, end time, mc_id and title also let an entry be edited or
 * built in code.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST shops/listCouponInfo, POST shops/listCouponInfoPage, POST
 * shops/listCouponInfoPage2.
 */
public class CouponInfoResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A long, because a bar code can exceed the int range; verify_bar_code, by contrast, is
         * kept as a String.
         */
        private long bar_code;
        private String busi_sn;
        /**
         * A double amount, the same type as coupon_price in CartAllSkuResultBean's coupon list.
         */
        private double coupon_price;
        private String coupon_sn;
        /**
         * A second int type beside coupon_type; unlike coupon_type, it has no setter.
         */
        private int coupon_son_type;
        private int coupon_type;
        private String create_time;
        private String end_time;
        private String goods_name;
        private int mc_id;
        private String order_sn;
        private String refund_sn;
        private String sell_remark;
        private String start_time;
        private String status_text;
        private String title;
        private int used_status;
        private String used_time;
        private String verify_bar_code;
        /**
         * false after parsing unless the JSON carries the key; the setters below change both
         * flags.
         */
        private boolean selected;
        private boolean visible;

        public long getBar_code() {
            return bar_code;
        }

        public String getBusi_sn() {
            return busi_sn;
        }

        public double getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(double coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getCoupon_sn() {
            return coupon_sn;
        }

        public void setCoupon_sn(String coupon_sn) {
            this.coupon_sn = coupon_sn;
        }

        public int getCoupon_son_type() {
            return coupon_son_type;
        }

        public int getCoupon_type() {
            return coupon_type;
        }

        public void setCoupon_type(int coupon_type) {
            this.coupon_type = coupon_type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public int getMc_id() {
            return mc_id;
        }

        public void setMc_id(int mc_id) {
            this.mc_id = mc_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getRefund_sn() {
            return refund_sn;
        }

        public String getSell_remark() {
            return sell_remark;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getUsed_status() {
            return used_status;
        }

        public String getUsed_time() {
            return used_time;
        }

        public String getVerify_bar_code() {
            return verify_bar_code;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }
}
