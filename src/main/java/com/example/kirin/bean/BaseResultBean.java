package com.example.kirin.bean;

import java.io.Serializable;

/**
 * The envelope of every answer of the back end: RetrofitUtil reads code, success, message and msg
 * before it hands the answer on; count is the total of a paged list.
 */
public class BaseResultBean implements Serializable {

    private int code;
    private boolean success;
    private String message;
    private String msg;
    private int count;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public int getCount() {
        return count;
    }
}
