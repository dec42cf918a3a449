/*
 * Adds a file_name string and a nullable Integer type_id to BaseRequestBean, so an unset type
 * stays null rather than 0.
 */
package com.example.kirin.bean;

public class ListFileRequestBean extends BaseRequestBean{

    private String file_name;

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public Integer getType_id() {
        return type_id;
    }

    public void setType_id(Integer type_id) {
        this.type_id = type_id;
    }

    private Integer type_id;
}
