/*
 * Request for one shop's goods statistics, naming the count type, date, date type, shop id and
 * goods name, with a toString that prints every field for logging.
 */
package com.example.kirin.bean;

public class GoodsCountInfoRequestBean extends BaseRequestBean {

    /**
     * count_type : 1
     * date : 20180408
     * date_type : 0
     * shop_id : 208
     * goods_name : 四轮定位
     */

    private int count_type;
    /**
     * This is a string in the sample form yyyyMMdd, as in 20180408. date_type is a separate int
     * code kept next to it, and nothing here checks that the two agree.
     */
    private String date;
    private int date_type;
    private int shop_id;
    private String goods_name;

    @Override
    public String toString() {
        // The string fields are wrapped in single quotes, so a missing date or goods name prints
        // as 'null', which looks the same as the text null.
        return "GoodsCountInfoRequestBean{" +
                "count_type=" + count_type +
                ", date='" + date + '\'' +
                ", date_type=" + date_type +
                ", shop_id=" + shop_id +
                ", goods_name='" + goods_name + '\'' +
                '}';
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getCount_type() {
        return count_type;
    }

    public void setCount_type(int count_type) {
        this.count_type = count_type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDate_type() {
        return date_type;
    }

    public void setDate_type(int date_type) {
        this.date_type = date_type;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }
}
