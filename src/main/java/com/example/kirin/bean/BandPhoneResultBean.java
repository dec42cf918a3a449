package com.example.kirin.bean;

/**
 * Answer of GET passport/login/{mobile}.
 */
public class BandPhoneResultBean extends BaseResultBean {
}
