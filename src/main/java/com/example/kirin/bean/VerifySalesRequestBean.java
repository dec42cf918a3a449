/*
 * Carries paging and a param string for the list query. Only setters exist, so the values are read
 * by serialization.
 */
package com.example.kirin.bean;

/**
 * JSON body of POST members/issue/getVerifySalesApplyList.
 */
public class VerifySalesRequestBean {

    /**
     * page_no and page_size read 0 if never set.
     */
    private int page_no;
    private int page_size;
    private String param;

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
