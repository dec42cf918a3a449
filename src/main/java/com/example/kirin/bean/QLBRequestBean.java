/*
 * Builds a search request on top of BaseRequestBean with a search key, a search type and a
 * verification code. Both String fields start as "", so their getters and toString never produce
 * null unless a setter is passed null.
 */
package com.example.kirin.bean;

/**
 * Describe: 查询请求参数
 */

public class QLBRequestBean extends BaseRequestBean{

    private String search_key = "";
    /**
     * Defaults to 0 until setSearch_type is called.
     */
    private int search_type;
    private String verify_code = "";

    /**
     * Prints only the three fields declared here, not any inherited from BaseRequestBean.
     */
    @Override
    public String toString() {
        return "QLBRequestBean{" +
                "search_key='" + search_key + '\'' +
                ", search_type=" + search_type +
                ", verify_code='" + verify_code + '\'' +
                '}';
    }

    public String getSearch_key() {
        return search_key;
    }

    public void setSearch_key(String search_key) {
        this.search_key = search_key;
    }

    public int getSearch_type() {
        return search_type;
    }

    public void setSearch_type(int search_type) {
        this.search_type = search_type;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }
}
