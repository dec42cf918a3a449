/*
 * Gson target whose data is a plain list of integers, with no wrapper object per entry.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET members/sub/getAuth.
 */
public class AuthResultBean extends BaseResultBean {

    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }
}
