/*
 * Holds one goods with its coupon amounts, its issued coupons as CouponIssueVolistBean entries,
 * prices, names, a thumbnail, a link and its SKUs as SkuListBean entries. All fields are read
 * through getters only.
 */
package com.example.kirin.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * One goods (SPU) of the home-page floors and of the tire search results, with its SKUs.
 */
public class ListBean {

    /**
     * The three coupon amounts are BigDecimal and stay exact, while the prices are doubles; mixing
     * them in one sum needs a conversion such as BigDecimal.valueOf(price).
     */
    private BigDecimal coupon_fund_issue_amount;
    private BigDecimal coupon_integral_amount;
    private List<CouponIssueVolistBean> coupon_issue_volist;
    private BigDecimal coupon_rebate_amount;
    private int goods_id;
    private String goods_name;
    /**
     * mkt_price and mktprice are separate fields with their own getters, as are name and
     * goods_name; each keeps its own value, so a caller reads the one its answer fills.
     */
    private double mkt_price;
    private double mktprice;
    private String name;
    private double price;
    /**
     * sku_list and coupon_issue_volist are null until filled.
     */
    private List<SkuListBean> sku_list;
    private String thumbnail;
    private String tmall_url;

    public BigDecimal getCoupon_fund_issue_amount() {
        return coupon_fund_issue_amount;
    }

    public BigDecimal getCoupon_integral_amount() {
        return coupon_integral_amount;
    }

    public List<CouponIssueVolistBean> getCoupon_issue_volist() {
        return coupon_issue_volist;
    }

    public BigDecimal getCoupon_rebate_amount() {
        return coupon_rebate_amount;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public double getMkt_price() {
        return mkt_price;
    }

    public double getMktprice() {
        return mktprice;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public List<SkuListBean> getSku_list() {
        return sku_list;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTmall_url() {
        return tmall_url;
    }

    /**
     * One SKU of the goods: the same SKU record as GoodsSkuDetailPointResultBean.DataBean.
     */
    public static class SkuListBean extends GoodsSkuDetailPointResultBean.DataBean {
    }
}
