/*
 * Gson target for the phone change log: each Serializable DataBean holds a date, the old and new
 * numbers, a remark and a result.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of POST members/list/phone/change.
 */
public class ChangePhoneResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String create_date;
        private String original_phone;
        private String remark;
        /**
         * Boxed Integer, so it stays null when the JSON has no result; check for null before
         * unboxing.
         */
        private Integer result;
        private String target_phone;

        public String getCreate_date() {
            return create_date;
        }

        public String getOriginal_phone() {
            return original_phone;
        }

        public String getRemark() {
            return remark;
        }

        public Integer getResult() {
            return result;
        }

        public String getTarget_phone() {
            return target_phone;
        }
    }
}
