/*
 * Lists scan reports per space: each entry has a space name, a report date string and a list of
 * scanned bar codes.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST shops/scan/size/scan.
 */
public class SizeScanResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        private String report_date;
        private String space_name;

        public List<ListBean> getList() {
            return list;
        }

        public String getReport_date() {
            return report_date;
        }

        public String getSpace_name() {
            return space_name;
        }

        public static class ListBean {

            /**
             * Bar codes stay strings, which keeps any leading zeros that a number type would drop.
             */
            private String bar_code;

            public String getBar_code() {
                return bar_code;
            }
        }
    }
}
