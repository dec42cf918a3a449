/*
 * Maps the wallet's user_status codes to the Chinese labels shown to the user, and getValue looks
 * a label up by code with a linear scan over all constants.
 */
package com.example.kirin.enumerate;

/**
 * 钱包用户状态 user_status
 */
public enum AccpUserStatusEnum {

    ACTIVATE_PENDING("ACTIVATE_PENDING", "待激活"),
    CHECK_PENDING("CHECK_PENDING", "审核中"),
    REMITTANCE_VALID_PENDING("REMITTANCE_VALID_PENDING", "审核通过，待打款验证"),
    NORMAL("NORMAL", "正常"),
    CANCEL("CANCEL", "注销"),
    PAUSE("PAUSE", "暂停");

    /**
     * Matched exactly, case included, against the status string the server sends.
     */
    private final String code;

    private final String value;

    AccpUserStatusEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    /**
     * Returns "" for an unknown code.
     */
    public static String getValue(String code) {
        for (AccpUserStatusEnum status : AccpUserStatusEnum.values()) {
            // The call runs on the constant's code, which is never null, so a null argument simply
            // matches nothing and ends at the "" return.
            if (status.code.equals(code)) {
                return status.value;
            }
        }
        return "";
    }
}
