/*
 * Carries a goods code, name and stock for a stock edit. Only setters exist, so the values are
 * read by serializing the object.
 */
package com.example.kirin.bean;

/**
 * JSON body of POST shops/scan/goods/stock/edit.
 */
public class StockEditRequestBean {

    private String goods_code;
    private String goods_name;
    /**
     * Stock travels as a string, so callers format the number themselves.
     */
    private String stock;

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
