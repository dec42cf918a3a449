/*
 * Builds the request body for both bill list calls: callers fill the fields through setters, and
 * with no getters the values are read out only by reflection, such as by a JSON serializer.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * JSON body of POST shops/listIntegralBillInfo2, POST shops/listMonthBillInfo2.
 */
public class IntegralBillInfoRequestBean {

    /**
     * bill_types, end_time and start_time stay null unless set, and the int fields page_no,
     * page_size and integral_type hold 0 until set.
     */
    private List<Integer> bill_types;
    private String end_time;
    private int integral_type;
    private int page_no;
    private int page_size;
    private String start_time;

    public void setBill_types(List<Integer> bill_types) {
        this.bill_types = bill_types;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setIntegral_type(int integral_type) {
        this.integral_type = integral_type;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
