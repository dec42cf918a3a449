package com.example.kirin.bean;

/**
 * Answer of POST pay/payManageAction/validatePassword/white.
 */
public class ValidatePasswordResultBean extends BaseResultBean {
}
