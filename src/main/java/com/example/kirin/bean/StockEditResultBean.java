package com.example.kirin.bean;

/**
 * 新增经营授权书*返回数据
 */

public class StockEditResultBean extends BaseResultBean {


}
