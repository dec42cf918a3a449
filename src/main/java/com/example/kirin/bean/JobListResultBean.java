/*
 * Maps the job list answer to a plain list of strings, returned as the same list, not a copy.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST accp/account/job/list.
 */
public class JobListResultBean extends BaseResultBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
