package com.example.kirin.bean;

/**
 * Answer of GET goods/getSkuIssueInfoFromDB.
 */
public class SkuIssueInfoFromDBResultBean extends BaseResultBean {
}
