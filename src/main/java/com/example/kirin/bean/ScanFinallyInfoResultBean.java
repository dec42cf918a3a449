/*
 * Holds a result whose data is a list of batch entries, each with a batch number, a creation time
 * string, a total amount and goods rows typed as HistoryQueryResultBean.DataBean.GmodesBean.
 * Neither this class nor its DataBean declares Serializable itself.
 */
package com.example.kirin.bean;

import java.util.List;

public class ScanFinallyInfoResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String batch_no;
        private String create_datetime;
        /**
         * Typed as Object, so a number or a string may be stored; readers must check its runtime
         * type before doing any arithmetic with it.
         */
        private Object scan_total_amount;
        private List<HistoryQueryResultBean.DataBean.GmodesBean> list;

        public String getBatch_no() {
            return batch_no;
        }

        public void setBatch_no(String batch_no) {
            this.batch_no = batch_no;
        }

        public String getCreate_datetime() {
            return create_datetime;
        }

        public void setCreate_datetime(String create_datetime) {
            this.create_datetime = create_datetime;
        }

        public Object getScan_total_amount() {
            return scan_total_amount;
        }

        public void setScan_total_amount(Object scan_total_amount) {
            this.scan_total_amount = scan_total_amount;
        }

        public List<HistoryQueryResultBean.DataBean.GmodesBean> getList() {
            return list;
        }

        public void setList(List<HistoryQueryResultBean.DataBean.GmodesBean> list) {
            this.list = list;
        }
    }
}
