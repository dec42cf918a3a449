/*
 * Maps phone-change review states (0 pending, 1 approved, 2 rejected) to a label and a background
 * drawable.
 */
package com.example.kirin.enumerate;

import com.example.kirin.R;

/**
 * 修改手机号审核状态
 */
public enum ChangePhoneEnum {
    DSH(0, "待审核", R.drawable.orange_round_corner_bg_23),
    YTG(1, "已通过", R.drawable.tv999_round_corner_bg_23),
    YBH(2, "已驳回", R.drawable.red_round_corner_bg);

    /**
     * These fields are mutable, and the setters change the shared enum constant for every caller
     * in the process.
     */
    private int key;
    private String value;
    private int color;


    ChangePhoneEnum(int key, String value, int color) {
        this.key = key;
        this.value = value;
        this.color = color;
    }

    /**
     * Returns a boxed value; the lookups below unbox it against an int, so they compare numbers,
     * not references.
     */
    public Integer getKey() {
        return key;
    }

    public void setKey(Integer key) {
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
     * Scans the constants in order; for example, 2 gives "已驳回", and an unknown key gives an empty
     * string.
     */
    public static String getValue(int key) {

        for (ChangePhoneEnum status : ChangePhoneEnum.values()) {
            if (status.getKey() == key) {

                return status.getValue();
            }

        }
        return "";
    }

    /**
     * Unknown keys fall back to the orange background used for the pending state, so only keys 1
     * and 2 change the look.
     */
    public static int getColor(int key) {

        for (ChangePhoneEnum status : ChangePhoneEnum.values()) {
            if (status.getKey() == key) {

                return status.getColor();
            }

        }
        return R.drawable.orange_round_corner_bg_23;
    }
}
