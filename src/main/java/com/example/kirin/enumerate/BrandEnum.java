/*
 * Maps brand codes 1 to 3 to their brand names.
 */
package com.example.kirin.enumerate;

public enum BrandEnum {

    brand1(1,"路航"),
    brand2(2,"德林特"),
    brand3(3,"星驰");

    private final int code;
    private final String msg;

    BrandEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Scans the constants in order; for example, 2 gives "德林特", and any code outside 1 to 3 gives
     * an empty string.
     */
    public static String getByCode(int code) {
        for (BrandEnum brandEnum : BrandEnum.values()) {
            if (brandEnum.getCode() == code) {
                return brandEnum.getMsg();
            }
        }
        return "";
    }

}
