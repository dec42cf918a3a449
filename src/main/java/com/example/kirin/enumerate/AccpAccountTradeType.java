package com.example.kirin.enumerate;

/**
 * 账户交易类型
 */
public enum AccpAccountTradeType {

    /**
     * Names are used as they stand.
     */
    WX,
    ZFB,
    BANK_CARD,      //银行卡
    BALANCE,        //商家余额
    ADVANCE,        //商家垫资余额
    BALANCE_ZFB,    //商家余额(支付宝)
    BALANCE_WX,     //商家余额(微信)
    ADVANCE_WX,     //商家垫资余额(微信)
    ADVANCE_ZFB,    //商家垫资余额(支付宝)
    BALANCE_ADVANCE,//商家余额(垫资充的)
    QT,           //其他
}
