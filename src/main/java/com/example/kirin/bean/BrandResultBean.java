/*
 * Gson target for the brand list: each DataBean has an id, code, logo and name.
 */
package com.example.kirin.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Answer of POST brand/getBrandList.
 */
public class BrandResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int brand_id;
        /**
         * Maps the JSON key code to codeX. Read it with getCodeX; getCode belongs to the envelope.
         */
        @SerializedName("code")
        private String codeX;
        private String logo;
        private String name;

        public int getBrand_id() {
            return brand_id;
        }

        public String getCodeX() {
            return codeX;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }
    }
}
