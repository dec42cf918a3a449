/*
 * Maps the fund query answer: attributes carries two doubles, in and out, beside data, a list of
 * bill rows with number, type name, date, direction code and amount.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of POST accp/account/fund/query.
 */
public class FundQueryResultBean extends BaseResultBean {

    private AttributesBean attributes;
    private List<DataBean> data;

    public AttributesBean getAttributes() {
        return attributes;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class AttributesBean {

        /**
         * in and out are doubles, so a sum such as 0.1 + 0.2 comes out as 0.30000000000000004;
         * format or round them before showing.
         */
        private double in;
        private double out;

        public double getIn() {
            return in;
        }

        public double getOut() {
            return out;
        }
    }

    /**
     * Only this row class implements Serializable; AttributesBean does not, so it cannot go
     * through Java serialization.
     */
    public static class DataBean implements Serializable {

        private String bill_no;
        private String bill_type_name;
        private String create_date;
        /**
         * in_or_out is an int code whose meaning comes from the answer; an unfilled row reads 0.
         */
        private int in_or_out;
        private double recive_amount;

        public String getBill_no() {
            return bill_no;
        }

        public String getBill_type_name() {
            return bill_type_name;
        }

        public String getCreate_date() {
            return create_date;
        }

        public int getIn_or_out() {
            return in_or_out;
        }

        public double getRecive_amount() {
            return recive_amount;
        }
    }
}
