/*
 * Holds one SKU line with ids, name, image, count, price, points, limits and the spec pairs chosen
 * for it. Every field has only a getter, so a line reads back exactly as the answer filled it.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One SKU line of a cart, order or after-sale answer. It extends BaseResultBean because
 * AfterSaleResultBean, an Apis answer, is built on it.
 */
public class SkuListBean extends BaseResultBean {

    /**
     * The two activity limit fields are ints and read 0 when absent, so a caller checking a limit
     * cannot tell a missing limit from zero.
     */
    private int activity_max_limits;
    private int activity_purchase_limits;
    /**
     * checked and invalid are ints, not booleans, so callers compare them to numbers.
     */
    private int checked;
    private int goods_id;
    private String goods_image;
    private int invalid;
    private String name;
    private int num;
    /**
     * original_price is a double, so totals built from it carry floating-point rounding.
     */
    private double original_price;
    private int point;
    private int sku_id;
    private List<SpecListBean> spec_list;

    public int getActivity_max_limits() {
        return activity_max_limits;
    }

    public int getActivity_purchase_limits() {
        return activity_purchase_limits;
    }

    public int getChecked() {
        return checked;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public int getInvalid() {
        return invalid;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public double getOriginal_price() {
        return original_price;
    }

    public int getPoint() {
        return point;
    }

    public int getSku_id() {
        return sku_id;
    }

    public List<SpecListBean> getSpec_list() {
        return spec_list;
    }

    public static class SpecListBean implements Serializable {

        /**
         * Each spec entry is a pair of strings, a name and a value, and implements Serializable on
         * its own.
         */
        private String spec_name;
        private String spec_value;

        public String getSpec_name() {
            return spec_name;
        }

        public String getSpec_value() {
            return spec_value;
        }
    }
}
