/*
 * Maps order business status keys 5, 10, 15, 20 and 35 to a label and a background drawable for
 * status badges.
 */
package com.example.kirin.enumerate;

import com.example.kirin.R;

/**
 * @Description: 订单业务状态
 */
public enum TmShopOrderBusiStatusEnum {


    WAIT_SCAN(5, "已接单", R.drawable.green_round_corner_bg_23),
    PART_SCAN(10, "扫码中", R.drawable.orange_round_corner_bg_23),
    WAIT_VERIFICATION(15, "待核销", R.drawable.orange_round_corner_bg_23),
    COMPLETE(20, "已完成", R.drawable.tv999_round_corner_bg_23),
    SEND_REATE(35, "已派发返利", R.drawable.tv999_round_corner_bg_23);

    /**
     * Key, value and color are mutable, and the setters change the shared constant for every
     * caller.
     */
    private int key;

    private String value;

    private int color;

    TmShopOrderBusiStatusEnum(int key, String value, int color) {
        this.key = key;
        this.value = value;
        this.color = color;

    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Scans the constants in order; for example, 15 gives "待核销", and a key between the defined
     * ones, such as 25, gives an empty string.
     */
    public static String getValue(int key) {

        for (TmShopOrderBusiStatusEnum status : TmShopOrderBusiStatusEnum.values()) {
            if (status.getKey() == key) {

                return status.getValue();
            }

        }
        return "";
    }

    /**
     * Unknown keys fall back to the green background of WAIT_SCAN, so they look like an accepted
     * order. Keys 10 and 15 share the orange background, and 20 and 35 share the tv999 background.
     */
    public static int getColor(int key) {

        for (TmShopOrderBusiStatusEnum status : TmShopOrderBusiStatusEnum.values()) {
            if (status.getKey() == key) {

                return status.getColor();
            }

        }
        return R.drawable.green_round_corner_bg_23;
    }
}
