package com.example.kirin.bean;

/**
 * Paging and business serial number of a list request: JSON body of the iouAccount list endpoints
 * and shops/listMonthShopFund; the other list request beans extend it. Boxed paging fields, so what
 * a caller leaves unset stays out of the JSON.
 */
public class BaseRequestBean {

    private String busi_sn;
    private Integer page_no;
    private Integer page_size;

    public void setBusi_sn(String busi_sn) {
        this.busi_sn = busi_sn;
    }

    public void setPage_no(Integer page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(Integer page_size) {
        this.page_size = page_size;
    }
}
