/*
 * Maps the entry direction flag to a label, with 1 for incoming and 0 for outgoing.
 */
package com.example.kirin.enumerate;

/**
 * 出账入账状态
 * 收支类型  1.入账 0.出账
 */
public enum InOrOutStatusEnum {

    PayType1(1,"入账"),
    PayType2(0,"出账");

    private final int code;

    private final String value;

    InOrOutStatusEnum(int code, String value){
        this.code = code;
        this.value = value;
    }

    /**
     * Returns the code when it is 1 or 0, and any other code also returns 0, so a 0 result does
     * not separate an outgoing entry from an unknown one.
     */
    public static int getCode(int code) {
        for (InOrOutStatusEnum status : InOrOutStatusEnum.values()) {
            if (status.code() == code) {
                return status.code();
            }
        }
        return 0;
    }

    /**
     * For example, 1 gives "入账", and an unknown code gives an empty string.
     */
    public static String getValue(int code) {
        for (InOrOutStatusEnum status : InOrOutStatusEnum.values()) {
            if (status.code() == code) {
                return status.value();
            }
        }
        return "";
    }

    public int code() {
        return this.code;
    }

    public String value() {
        return this.value;
    }
}
