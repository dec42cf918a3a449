package com.example.kirin.bean;

/**
 * Answer of GET passport/login/bind/wx: a login answer; an empty data.mobile means the WeChat user
 * has to bind a phone number first.
 */
public class WXTokenResultBean extends LoginResultBean {
}
