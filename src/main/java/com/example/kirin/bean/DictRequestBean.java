/*
 * Request body carrying a list of parameter codes, with a toString that prints the list for
 * logging; a null list prints as null.
 */
package com.example.kirin.bean;

import java.util.List;

public class DictRequestBean {
    private List<String> para_codes;

    @Override
    public String toString() {
        return "DictRequestBean{" +
                "para_codes=" + para_codes +
                '}';
    }

    public List<String> getPara_codes() {
        return para_codes;
    }

    public void setPara_codes(List<String> para_codes) {
        this.para_codes = para_codes;
    }
}
