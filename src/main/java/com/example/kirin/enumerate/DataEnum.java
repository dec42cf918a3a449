/*
 * Names the statistics data series, with codes 0 to 4 that match the declaration order.
 */
package com.example.kirin.enumerate;

public enum DataEnum {
    Data0(0, "入库量"),
    Data1(1, "下单量"),
    Data2(2, "领取保单"),
    Data3(3, "出库量"),
    Data4(4, "退货量");
    private final int code;
    private final String msg;



    DataEnum(int code, String msg) {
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
     * Scans for the matching code; for example, 3 gives "出库量", and any other code gives an empty
     * string.
     */
    public static String  getMsgByCode(int code) {
        for (DataEnum item : DataEnum.values()) {
            if (item.getCode() == code) {
                return item.getMsg();
            }
        }
        return "";
    }
}
