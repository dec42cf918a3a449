package com.example.kirin.bean;

/**
 * Answer of POST uploaders.
 */
public class UpImageResultBean extends BaseResultBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
