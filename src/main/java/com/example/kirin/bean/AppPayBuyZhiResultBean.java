package com.example.kirin.bean;

/**
 * Answer of GET order/pay/app/{trade_type}/{sn}/{dealer_code}.
 */
public class AppPayBuyZhiResultBean extends BaseResultBean {
}
