/*
 * Pairs the shop type ids 7 to 10 with their names; it has no lookup method, so callers read a
 * constant's id or text directly.
 */
package com.example.kirin.enumerate;

public enum ShopTypeNewEnum {

    S01(7, "形象店"),
    S02(8, "挂牌店"),
    S03(9, "合作店"),
    S04(10, "初级合作店");

    private Integer shopTypeId;
    private String desc;

    ShopTypeNewEnum(Integer shopTypeId, String desc) {
        this.shopTypeId = shopTypeId;
        this.desc = desc;
    }

    public Integer getShopTypeId() {
        return shopTypeId;
    }

    public String getDesc() {
        return desc;
    }
}
