/*
 * Holds a stock query result: a total held in AttributesBean plus a list of per-item rows, on top
 * of BaseResultBean. The beans only store what is set on them.
 */
package com.example.kirin.bean;

import java.util.List;

public class GoodsStockResultBean extends BaseResultBean{

    /**
     * Both attributes and data stay null until set; check them before reading sumStock or
     * iterating.
     */
    private AttributesBean attributes;
    private List<DataBean> data;

    public AttributesBean getAttributes() {
        return attributes;
    }

    public void setAttributes(AttributesBean attributes) {
        this.attributes = attributes;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }



    public static class AttributesBean {

        /**
         * An unset sumStock reads as 0. Nothing recomputes it from the rows, so it can differ from
         * their sum.
         */
        private int sumStock;

        public int getSumStock() {
            return sumStock;
        }

        public void setSumStock(int sumStock) {
            this.sumStock = sumStock;
        }
    }

    public static class DataBean {

        private String goods_code;
        private int edit_stock;    //实物库存
        /**
         * Unlike edit_stock, this Integer can be null; auto-unboxing a null getScan_in() into an
         * int throws NullPointerException.
         */
        private Integer scan_in;    //有效库存
        private String goods_name;
        private String brand_name;

        public String getGoods_code() {
            return goods_code;
        }

        public void setGoods_code(String goods_code) {
            this.goods_code = goods_code;
        }

        public int getEdit_stock() {
            return edit_stock;
        }

        public void setEdit_stock(int edit_stock) {
            this.edit_stock = edit_stock;
        }

        public Integer getScan_in() {
            return scan_in;
        }

        public void setScan_in(Integer scan_in) {
            this.scan_in = scan_in;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }
    }
}
