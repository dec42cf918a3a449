/*
 * Maps income and expense type codes 1 to 9 to their labels; getCode checks that a code exists,
 * and getValue gives its text.
 */
package com.example.kirin.enumerate;

/**
 * 收支类型  1: 公户给门店充值，2: 私户给门店充值，3: 余额给门店充值，4: 公户给自己充值，5: 私户给自己充值，6: 门店普通消费，7: 门店充值，
 *          8：公户余额提现、9：私户余额提现
 *
 */
public enum PayTypeStatusEnum {


    PayType1(1,"公户给门店充值"),
    PayType2(2,"私户给门店充值"),
    PayType3(3,"余额给门店充值"),
    PayType4(4,"公户给自己充值"),
    PayType5(5,"私户给自己充值"),
    PayType6(6,"门店普通消费"),
    PayType7(7,"门店充值"),
    PayType8(8,"公户余额提现"),
    PayType9(9,"私户余额提现");

    private final int code;

    private final String value;

    PayTypeStatusEnum(int code, String value){
        this.code = code;
        this.value = value;
    }

    /**
     * Returns the code itself when it is 1 to 9 and 0 otherwise; 0 belongs to no constant, so it
     * marks an unknown code.
     */
    public static int getCode(int code) {
        for (PayTypeStatusEnum status : PayTypeStatusEnum.values()) {
            if (status.code() == code) {
                return status.code();
            }
        }
        return 0;
    }

    /**
     * Scans the nine constants in order; for example, 8 gives "公户余额提现", and an unknown code gives
     * an empty string.
     */
    public static String getValue(int code) {
        for (PayTypeStatusEnum status : PayTypeStatusEnum.values()) {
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
