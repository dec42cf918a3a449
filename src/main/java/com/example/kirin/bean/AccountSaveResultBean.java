package com.example.kirin.bean;

/**
 * Answer of POST accp/account/pub/account/save.
 */
public class AccountSaveResultBean extends BaseResultBean {
}
