/*
 * Lists the sub-account permission entries, each with a permission id, a title and an icon
 * resource. The three static lookups index values() by position in declaration order rather than
 * matching the id field.
 */
package com.example.kirin.enumerate;

import com.example.kirin.R;

/**
 * 副账户
 */
public enum BypassAccountEnum {

    user100(100, "星驰保", R.mipmap.staff_icon_qilinbao),
    user101(101, "星驰保核销", R.mipmap.staff_icon_qilinbao_verification),
    user102(102, "客户回访", R.mipmap.staff_icon_client_visit),
    user103(103, "运营数据", R.mipmap.staff_icon_operational_data),
    user4(4, "扫码、出入库查询", R.mipmap.staff_icon_scan),
    user104(104, "商品统计", R.mipmap.staff_icon_statistical),
    user105(105, "库存查询", R.mipmap.staff_icon_inventory),
    user106(106, "适配查询", R.mipmap.staff_icon_adapter),
    user107(107, "未匹配记录", R.mipmap.staff_icon_unmatch),
    user1(1, "营销活动", R.mipmap.staff_icon_activity),
    user2(2, "我的钱包", R.mipmap.staff_icon_wallet),
    user3(3, "我的订单", R.mipmap.staff_icon_order),
    user300(300, "我的服务", R.mipmap.staff_icon_service),
    user301(301, "门店基金", R.mipmap.staff_icon_fund),
    user302(302, "门店装修", R.mipmap.staff_icon_decorate),
    user303(303, "经销商经理", R.mipmap.staff_icon_dealer),
    user304(304, "厂家经理", R.mipmap.staff_icon_manufacturers);

    //副账号权限id
    private final int id;
    //副账号title
    private final String title;
    //副账号图片
    private final int img;

    BypassAccountEnum(int id, String title, int img) {
        this.id = id;
        this.title = title;
        this.img = img;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }

    /**
     * Treats id as a 1-based position: getTitleById(5) reads values()[4], which is user4, and
     * returns "扫码、出入库查询". Any id below 1 or above 17 throws ArrayIndexOutOfBoundsException.
     */
    public static String getTitleById(int id) {
        return values()[id - 1].getTitle();
    }

    /**
     * Same positional lookup as getTitleById, but returns the icon resource.
     */
    public static int getImgById(int id) {
        return values()[id - 1].getImg();
    }

    /**
     * Also positional, so getId(1) returns 100, the id of the first constant.
     */
    public static int getId(int id) {
        return values()[id - 1].getId();
    }

}
