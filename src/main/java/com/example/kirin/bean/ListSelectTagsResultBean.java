/*
 * Maps the tag list answer to entries of an int code and a name.
 */
package com.example.kirin.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Answer of POST shops/listSelectTags.
 */
public class ListSelectTagsResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Gson fills codeX from the JSON key code; without this annotation it would look for a key
         * named codeX and leave the value 0.
         */
        @SerializedName("code")
        private int codeX;
        private String name;

        public int getCodeX() {
            return codeX;
        }

        public String getName() {
            return name;
        }
    }
}
