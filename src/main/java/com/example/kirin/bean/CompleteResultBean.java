/*
 * Holds a completion payload of scan counts and completion texts in a DataBean, beside what
 * BaseResultBean carries. The counts mix boxed Integer and primitive int fields, which behave
 * differently when a value was never set.
 */
package com.example.kirin.bean;

public class CompleteResultBean extends BaseResultBean {

    private DataBean data;



    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Integer fields can be null: assigning getNext_scan_in_num() to an int, or doing
         * arithmetic on it, throws NullPointerException when no value was set, while the int
         * fields scan_in_num_a and scan_in_num_b read 0 instead.
         */
        private Integer next_scan_in_num;
        private Integer scan_in_num;
        /**
         * The completion fields are Strings, so the caller must parse any percentage or degree
         * before numeric use; nothing here converts them.
         */
        private String completed;
        private String next_complete;

        private String complete_degrees;

        private String complete_a;

        public Integer getScan_in_num() {
            return scan_in_num;
        }

        public void setScan_in_num(Integer scan_in_num) {
            this.scan_in_num = scan_in_num;
        }

        public Integer getNext_scan_in_num() {
            return next_scan_in_num;
        }

        public void setNext_scan_in_num(Integer next_scan_in_num) {
            this.next_scan_in_num = next_scan_in_num;
        }

        public String getCompleted() {
            return completed;
        }

        public void setCompleted(String completed) {
            this.completed = completed;
        }

        public String getNext_complete() {
            return next_complete;
        }

        public void setNext_complete(String next_complete) {
            this.next_complete = next_complete;
        }

        public String getComplete_degrees() {
            return complete_degrees;
        }

        public void setComplete_degrees(String complete_degrees) {
            this.complete_degrees = complete_degrees;
        }

        public String getComplete_a() {
            return complete_a;
        }

        public void setComplete_a(String complete_a) {
            this.complete_a = complete_a;
        }

        /**
         * Declared after the accessors above; where fields sit in the class body does not change
         * behaviour in Java.
         */
        private int scan_in_num_a;
        private String complete_b;
        private int scan_in_num_b;
        /**
         * An Integer like scan_in_num, so it may be null rather than 0.
         */
        private Integer month_num;

        public int getScan_in_num_a() {
            return scan_in_num_a;
        }

        public void setScan_in_num_a(int scan_in_num_a) {
            this.scan_in_num_a = scan_in_num_a;
        }

        public String getComplete_b() {
            return complete_b;
        }

        public void setComplete_b(String complete_b) {
            this.complete_b = complete_b;
        }

        public int getScan_in_num_b() {
            return scan_in_num_b;
        }

        public void setScan_in_num_b(int scan_in_num_b) {
            this.scan_in_num_b = scan_in_num_b;
        }

        public Integer getMonth_num() {
            return month_num;
        }

        public void setMonth_num(Integer month_num) {
            this.month_num = month_num;
        }
    }
}
