/*
 * Holds the parsed result of a goods SKU detail request as plain data: the outer class adds a
 * single list of DataBean entries to whatever BaseResultBean carries, and each DataBean nests
 * three lists of spec entries. No method computes anything, checks input or supplies defaults.
 * Every getter returns exactly what its setter last stored, so the only shared state is the
 * reference held in each field. Lists are neither copied nor wrapped, so the filler and every
 * reader see the same list objects.
 */
package com.example.kirin.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Nothing in this class sets data, so it stays null until setData is called; readers should check
 * for null before iterating.
 */
public class GoodsSkuDetailPointResultBean extends BaseResultBean {

    /**
     * The getter hands out this same list reference, so adding or removing entries through
     * getData() changes the bean's own contents.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Neither DataBean nor its nested types override equals or hashCode. Two entries holding
     * identical values are therefore unequal under equals, and a HashSet or HashMap keys them by
     * identity, not by content.
     */
    public static class DataBean {

        /**
         * Primitive int fields start at 0 and cannot hold null, so a value that was never set
         * reads the same as a real 0; for example, a missing quantity gives getQuantity() == 0.
         */
        private int stock_show;
        private int sku_id;
        private int goods_id;
        private String goods_name;
        private String sn;
        private int quantity;
        private int enable_quantity;
        /**
         * Price, weight and activity_price are binary doubles, so a price set to 19.9 is stored as
         * the nearest double. Sums such as 0.1 + 0.2 do not come out exactly 0.3, so format or
         * round before showing or comparing totals.
         */
        private double price;
        /**
         * Object-typed fields accept any value and default to null; readers must check the runtime
         * type with instanceof before casting, or a ClassCastException follows.
         */
        private Object cost;
        private double weight;
        private int integral;
        private int seller_id;
        private String seller_name;
        private int category_id;
        private Object category_name;
        private String thumbnail;
        /**
         * The hash_code field is plain stored data and has no link to Object.hashCode(), which
         * this class does not override.
         */
        private int hash_code;
        private int activity_id;
        private double activity_price;
        private int brand_id;
        private Object template_id;
        private String shop_logo;
        private Object goods_transfee_charge;
        private Object disabled;
        private Object market_enable;
        private Object goods_type;
        private Object last_modify;
        /**
         * The issue_coupon_* amounts are ints, so they hold only whole numbers and default to 0.
         * The coupon_* fields below are BigDecimal and can also be null.
         */
        private int issue_coupon_cash_amount;
        private int issue_coupon_cash_base_amount;
        private int issue_coupon_cash_add_amount;
        // coupon_* amounts are BigDecimal: the goods screens read them as nullable decimals.
        private BigDecimal coupon_integral_amount;
        private BigDecimal coupon_rebate_amount;
        private BigDecimal coupon_fund_issue_amount;
        private BigDecimal coupon_future_issue_amount;
        /**
         * The point field is another untyped value and has no accessor logic beyond get and set.
         */
        private Object point;
        /**
         * The three lists below are null until set and may also be set to empty lists. Code that
         * loops over them should handle both cases.
         */
        private List<SpecListBean> spec_list;
        private List<CouponIssueVolistBean> coupon_issue_volist;
        /**
         * This list uses SpecListHashCodeBean, a separate type from the SpecListBean used by
         * spec_list. Even though both nested types declare the same fields, one list cannot be
         * assigned to the other without converting each element.
         */
        private List<SpecListHashCodeBean> spec_list_hash_code;

        public int getStock_show() {
            return stock_show;
        }

        public void setStock_show(int stock_show) {
            this.stock_show = stock_show;
        }

        public int getSku_id() {
            return sku_id;
        }

        public void setSku_id(int sku_id) {
            this.sku_id = sku_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getEnable_quantity() {
            return enable_quantity;
        }

        public void setEnable_quantity(int enable_quantity) {
            this.enable_quantity = enable_quantity;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public Object getCost() {
            return cost;
        }

        public void setCost(Object cost) {
            this.cost = cost;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public Object getCategory_name() {
            return category_name;
        }

        public void setCategory_name(Object category_name) {
            this.category_name = category_name;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public int getHash_code() {
            return hash_code;
        }

        public void setHash_code(int hash_code) {
            this.hash_code = hash_code;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public double getActivity_price() {
            return activity_price;
        }

        public void setActivity_price(double activity_price) {
            this.activity_price = activity_price;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public Object getTemplate_id() {
            return template_id;
        }

        public void setTemplate_id(Object template_id) {
            this.template_id = template_id;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public Object getGoods_transfee_charge() {
            return goods_transfee_charge;
        }

        public void setGoods_transfee_charge(Object goods_transfee_charge) {
            this.goods_transfee_charge = goods_transfee_charge;
        }

        public Object getDisabled() {
            return disabled;
        }

        public void setDisabled(Object disabled) {
            this.disabled = disabled;
        }

        public Object getMarket_enable() {
            return market_enable;
        }

        public void setMarket_enable(Object market_enable) {
            this.market_enable = market_enable;
        }

        public Object getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(Object goods_type) {
            this.goods_type = goods_type;
        }

        public Object getLast_modify() {
            return last_modify;
        }

        public void setLast_modify(Object last_modify) {
            this.last_modify = last_modify;
        }

        public int getIssue_coupon_cash_amount() {
            return issue_coupon_cash_amount;
        }

        public void setIssue_coupon_cash_amount(int issue_coupon_cash_amount) {
            this.issue_coupon_cash_amount = issue_coupon_cash_amount;
        }

        public int getIssue_coupon_cash_base_amount() {
            return issue_coupon_cash_base_amount;
        }

        public void setIssue_coupon_cash_base_amount(int issue_coupon_cash_base_amount) {
            this.issue_coupon_cash_base_amount = issue_coupon_cash_base_amount;
        }

        public int getIssue_coupon_cash_add_amount() {
            return issue_coupon_cash_add_amount;
        }

        public void setIssue_coupon_cash_add_amount(int issue_coupon_cash_add_amount) {
            this.issue_coupon_cash_add_amount = issue_coupon_cash_add_amount;
        }

        /**
         * All four BigDecimal getters return null when nothing was set, so a call such as
         * getCoupon_rebate_amount().add(x) throws NullPointerException unless the value is checked
         * first.
         */
        public BigDecimal getCoupon_integral_amount() {
            return coupon_integral_amount;
        }

        public void setCoupon_integral_amount(BigDecimal coupon_integral_amount) {
            this.coupon_integral_amount = coupon_integral_amount;
        }

        public BigDecimal getCoupon_rebate_amount() {
            return coupon_rebate_amount;
        }

        public void setCoupon_rebate_amount(BigDecimal coupon_rebate_amount) {
            this.coupon_rebate_amount = coupon_rebate_amount;
        }

        public BigDecimal getCoupon_fund_issue_amount() {
            return coupon_fund_issue_amount;
        }

        public void setCoupon_fund_issue_amount(BigDecimal coupon_fund_issue_amount) {
            this.coupon_fund_issue_amount = coupon_fund_issue_amount;
        }

        public BigDecimal getCoupon_future_issue_amount() {
            return coupon_future_issue_amount;
        }

        public void setCoupon_future_issue_amount(BigDecimal coupon_future_issue_amount) {
            this.coupon_future_issue_amount = coupon_future_issue_amount;
        }

        public Object getPoint() {
            return point;
        }

        public void setPoint(Object point) {
            this.point = point;
        }

        /**
         * The stored list itself is returned, not a copy; callers that need to edit it freely
         * should copy it first.
         */
        public List<SpecListBean> getSpec_list() {
            return spec_list;
        }

        /**
         * The caller's list is kept as passed, so later changes the caller makes to that list also
         * appear through getSpec_list().
         */
        public void setSpec_list(List<SpecListBean> spec_list) {
            this.spec_list = spec_list;
        }

        public List<CouponIssueVolistBean> getCoupon_issue_volist() {
            return coupon_issue_volist;
        }

        public void setCoupon_issue_volist(List<CouponIssueVolistBean> coupon_issue_volist) {
            this.coupon_issue_volist = coupon_issue_volist;
        }

        public List<SpecListHashCodeBean> getSpec_list_hash_code() {
            return spec_list_hash_code;
        }

        public void setSpec_list_hash_code(List<SpecListHashCodeBean> spec_list_hash_code) {
            this.spec_list_hash_code = spec_list_hash_code;
        }


        /**
         * Each entry carries a selected flag, spec identifiers and several untyped image fields.
         * Its declared fields match SpecListBean field for field, but it shares no supertype with
         * it beyond Object.
         */
        public static class SpecListHashCodeBean {

            /**
             * The isSelect flag defaults to false. Because its accessors are named isSelect() and
             * setSelect(boolean), bean-style tools see the property as "select", not "isSelect".
             */
            private boolean isSelect;
            private int spec_id;
            private String spec_value;
            /**
             * Here seller_id is an Object, while DataBean declares it as an int. Copying a value
             * between them needs an explicit conversion or cast, and a null here cannot be unboxed
             * into the int field.
             */
            private Object seller_id;
            private String spec_name;
            /**
             * The sku_id field is likewise an Object here but an int in DataBean, so the same
             * conversion rule applies.
             */
            private Object sku_id;
            /**
             * The big, small, thumbnail and tiny fields are untyped and default to null; the
             * separate spec_image field is the String-typed one.
             */
            private Object big;
            private Object small;
            private Object thumbnail;
            private Object tiny;
            /**
             * The spec_type field is a primitive int, so an unset type reads as 0.
             */
            private int spec_type;
            private String spec_image;
            private String all_attr_info;
            /**
             * The spec_value_id field is an int that defaults to 0, so 0 cannot be told apart from
             * an absent id.
             */
            private int spec_value_id;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            public String getSpec_value() {
                return spec_value;
            }

            public void setSpec_value(String spec_value) {
                this.spec_value = spec_value;
            }

            public Object getSeller_id() {
                return seller_id;
            }

            public void setSeller_id(Object seller_id) {
                this.seller_id = seller_id;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public Object getSku_id() {
                return sku_id;
            }

            public void setSku_id(Object sku_id) {
                this.sku_id = sku_id;
            }

            public Object getBig() {
                return big;
            }

            public void setBig(Object big) {
                this.big = big;
            }

            public Object getSmall() {
                return small;
            }

            public void setSmall(Object small) {
                this.small = small;
            }

            public Object getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(Object thumbnail) {
                this.thumbnail = thumbnail;
            }

            public Object getTiny() {
                return tiny;
            }

            public void setTiny(Object tiny) {
                this.tiny = tiny;
            }

            public int getSpec_type() {
                return spec_type;
            }

            public void setSpec_type(int spec_type) {
                this.spec_type = spec_type;
            }

            public String getSpec_image() {
                return spec_image;
            }

            public void setSpec_image(String spec_image) {
                this.spec_image = spec_image;
            }

            public String getAll_attr_info() {
                return all_attr_info;
            }

            public void setAll_attr_info(String all_attr_info) {
                this.all_attr_info = all_attr_info;
            }

            public int getSpec_value_id() {
                return spec_value_id;
            }

            public void setSpec_value_id(int spec_value_id) {
                this.spec_value_id = spec_value_id;
            }
        }


        /**
         * Each field and accessor in this type mirrors SpecListHashCodeBean. With no shared
         * supertype, code handling both must either be written once per type or copy field by
         * field, and any field added to one must be added to the other to keep them aligned.
         */
        public static class SpecListBean {

            /**
             * The flag behaves as in the sibling type: it defaults to false and appears to bean
             * tools as the property "select".
             */
            private boolean isSelect;
            private int spec_id;
            private String spec_value;
            /**
             * The seller_id and sku_id fields are Objects here but ints in DataBean, so moving
             * values between them needs a conversion.
             */
            private Object seller_id;
            private String spec_name;
            private Object sku_id;
            private Object big;
            private Object small;
            private Object thumbnail;
            private Object tiny;
            private int spec_type;
            private String spec_image;
            private String all_attr_info;
            private int spec_value_id;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            public String getSpec_value() {
                return spec_value;
            }

            public void setSpec_value(String spec_value) {
                this.spec_value = spec_value;
            }

            public Object getSeller_id() {
                return seller_id;
            }

            public void setSeller_id(Object seller_id) {
                this.seller_id = seller_id;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public Object getSku_id() {
                return sku_id;
            }

            public void setSku_id(Object sku_id) {
                this.sku_id = sku_id;
            }

            public Object getBig() {
                return big;
            }

            public void setBig(Object big) {
                this.big = big;
            }

            public Object getSmall() {
                return small;
            }

            public void setSmall(Object small) {
                this.small = small;
            }

            public Object getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(Object thumbnail) {
                this.thumbnail = thumbnail;
            }

            public Object getTiny() {
                return tiny;
            }

            public void setTiny(Object tiny) {
                this.tiny = tiny;
            }

            public int getSpec_type() {
                return spec_type;
            }

            public void setSpec_type(int spec_type) {
                this.spec_type = spec_type;
            }

            public String getSpec_image() {
                return spec_image;
            }

            public void setSpec_image(String spec_image) {
                this.spec_image = spec_image;
            }

            public String getAll_attr_info() {
                return all_attr_info;
            }

            public void setAll_attr_info(String all_attr_info) {
                this.all_attr_info = all_attr_info;
            }

            public int getSpec_value_id() {
                return spec_value_id;
            }

            public void setSpec_value_id(int spec_value_id) {
                this.spec_value_id = spec_value_id;
            }
        }
    }
}
