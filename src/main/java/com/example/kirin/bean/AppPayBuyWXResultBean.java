package com.example.kirin.bean;

/**
 * Answer of GET order/pay/wx/{trade_type}/{sn}/{fee}.
 */
public class AppPayBuyWXResultBean extends BaseResultBean {
}
