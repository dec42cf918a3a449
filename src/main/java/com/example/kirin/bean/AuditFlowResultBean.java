/*
 * Response bean listing audit process steps, each with a status code, an order value, a display
 * name and a check flag, laid out as in the sample JSON above.
 */
package com.example.kirin.bean;

import java.util.List;

public class AuditFlowResultBean extends BaseResultBean {

    /**
     * data : [{"process_status":3,"process_status_order":3,"process_status_qly_name":"审核状态1","check":false},{"process_status":4,"process_status_order":4,"process_status_qly_name":"审核状态2","check":false},{"process_status":5,"process_status_order":5,"process_status_qly_name":"审核状态3","check":false}]
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * process_status : 3
         * process_status_order : 3
         * process_status_qly_name : 审核状态1
         * check : false
         */

        private int process_status;
        /**
         * In the sample, process_status and process_status_order are equal (3, 4, 5) but stored
         * separately. The bean keeps list order as received, so sort by this value where order
         * matters.
         */
        private int process_status_order;
        private String process_status_qly_name;
        /**
         * check is false in every sample entry, and since it is a primitive it also reads false
         * when never set.
         */
        private boolean check;

        public int getProcess_status() {
            return process_status;
        }

        public void setProcess_status(int process_status) {
            this.process_status = process_status;
        }

        public int getProcess_status_order() {
            return process_status_order;
        }

        public void setProcess_status_order(int process_status_order) {
            this.process_status_order = process_status_order;
        }

        public String getProcess_status_qly_name() {
            return process_status_qly_name;
        }

        public void setProcess_status_qly_name(String process_status_qly_name) {
            this.process_status_qly_name = process_status_qly_name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
