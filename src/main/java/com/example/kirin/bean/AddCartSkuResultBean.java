package com.example.kirin.bean;

/**
 * Answer of POST trade/carts/addCartSku.
 */
public class AddCartSkuResultBean extends BaseResultBean {
}
