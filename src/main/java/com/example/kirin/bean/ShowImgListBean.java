/*
 * A plain holder of four fields with getters and setters, so either app code or a parser can fill
 * it. It implements Serializable, so it can go through Java serialization.
 */
package com.example.kirin.bean;

import java.io.Serializable;

/**
 * One picture of a seller-show post, or an example picture of a theme.
 */
public class ShowImgListBean implements Serializable {

    private String example_path;
    private String example_title;
    /**
     * example_type and id are ints and read 0 until set.
     */
    private int example_type;
    private int id;

    public String getExample_path() {
        return example_path;
    }

    public void setExample_path(String example_path) {
        this.example_path = example_path;
    }

    public String getExample_title() {
        return example_title;
    }

    public void setExample_title(String example_title) {
        this.example_title = example_title;
    }

    public int getExample_type() {
        return example_type;
    }

    public void setExample_type(int example_type) {
        this.example_type = example_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
