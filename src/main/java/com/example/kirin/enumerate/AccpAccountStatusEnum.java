/*
 * Maps account status codes to their display labels; each constant stores a code equal to its own
 * name, plus a label.
 */
package com.example.kirin.enumerate;

/**
 * 账户状态
 */
public enum AccpAccountStatusEnum {

    NORMAL("NORMAL","正常"),
    CANCEL("CANCEL","注销"),
    LOCK("LOCK","锁定"),
    LOSS("LOSS","挂失"),
    ACTIVATE_PENDING("ACTIVATE_PENDING","待激活");

    private final String code;

    private final String value;

    AccpAccountStatusEnum(String code, String value){
        this.code = code;
        this.value = value;
    }

    /**
     * Returns the matching code itself when it is one of the five, and null otherwise. A null
     * argument also gives null, because equals is called on the stored code.
     */
    public static String getCode(String code) {
        for (AccpAccountStatusEnum status : AccpAccountStatusEnum.values()) {
            if (status.code().equals(code)) {
                return status.code();
            }
        }
        return null;
    }

    /**
     * Same scan as getCode but returns the label; for example, "LOCK" gives "锁定", and an unknown
     * code gives an empty string.
     */
    public static String getValue(String code) {
        for (AccpAccountStatusEnum status : AccpAccountStatusEnum.values()) {
            if (status.code().equals(code)) {
                return status.value();
            }
        }
        return "";
    }

    public String code() {
        return this.code;
    }

    public String value() {
        return this.value;
    }
}
