/*
 * Holds a result whose data part groups one ShopGradeRecordVoBean, a list of
 * ShopScanRecordVolistBean entries and a list of StimulateIssueRecordVoBean entries. Every level
 * is a plain holder: setters store the given reference, and getters hand back that same object or
 * list with no checks, copies or derived values. All nested types are static and Serializable, so
 * each can be built, passed around or serialized alone, without an enclosing instance. Primitive
 * int fields read 0 and reference fields read null until set, so a reader cannot tell an unset
 * count from a real zero.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes this class's own data field; fields inherited from BaseResultBean go
 * along only if that class is Serializable too.
 */
public class RankingResultBean extends BaseResultBean implements Serializable {

    /**
     * Null until setData is called, so code that walks into the nested beans has to check it
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the three parts of the result; any of them may be null, and each list may also be
     * empty, with nothing here linking the grade record to the list entries.
     */
    public static class DataBean implements Serializable{

        /**
         * A single object rather than a list; stays null if the source never set it.
         */
        private ShopGradeRecordVoBean shop_grade_record_vo;
        private List<ShopScanRecordVolistBean> shop_scan_record_volist;
        /**
         * Holds a list of StimulateIssueRecordVoBean, not one record; the getter returns the
         * stored list itself, so adding or removing entries through it changes this bean.
         */
        private List<StimulateIssueRecordVoBean> stimulate_issue_record_vo;

        public ShopGradeRecordVoBean getShop_grade_record_vo() {
            return shop_grade_record_vo;
        }

        public void setShop_grade_record_vo(ShopGradeRecordVoBean shop_grade_record_vo) {
            this.shop_grade_record_vo = shop_grade_record_vo;
        }

        public List<ShopScanRecordVolistBean> getShop_scan_record_volist() {
            return shop_scan_record_volist;
        }

        public void setShop_scan_record_volist(List<ShopScanRecordVolistBean> shop_scan_record_volist) {
            this.shop_scan_record_volist = shop_scan_record_volist;
        }

        public List<StimulateIssueRecordVoBean> getStimulate_issue_record_vo() {
            return stimulate_issue_record_vo;
        }

        public void setStimulate_issue_record_vo(List<StimulateIssueRecordVoBean> stimulate_issue_record_vo) {
            this.stimulate_issue_record_vo = stimulate_issue_record_vo;
        }

        /**
         * Flat record of one shop with paired a and b fields (grade_id_a and grade_id_b,
         * scan_in_num_a and scan_in_num_b) plus three box messages; every value is stored exactly
         * as set, and no field is computed from another.
         */
        public static class ShopGradeRecordVoBean implements Serializable{

            private int shop_id;
            private String shop_name;
            private String shop_img;
            private int id;
            private int grade_id_a;
            private int step_num;
            private int scan_in_num_a;
            private int scan_in_num_b;
            private int grade_id_b;
            private String box_message_b;
            private String create_time;
            private String check_month;
            private int scan_in;
            /**
             * Typed as Object, so whatever value is stored is kept as is; code reading it must
             * test for null and check the runtime type before casting.
             */
            private Object reach_a;
            private String step_message;
            private String data_show;
            private int flag;

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public String getBox_message_b() {
                return box_message_b;
            }

            public void setBox_message_b(String box_message_b) {
                this.box_message_b = box_message_b;
            }

            public String getBox_message_a() {
                return box_message_a;
            }

            public void setBox_message_a(String box_message_a) {
                this.box_message_a = box_message_a;
            }

            public String getBox_message_c() {
                return box_message_c;
            }

            public void setBox_message_c(String box_message_c) {
                this.box_message_c = box_message_c;
            }

            /**
             * Declared after their accessors; Java resolves fields by class, not by position, so
             * this order has no effect on the getters and setters above.
             */
            private String box_message_a;
            private String box_message_c;

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getShop_img() {
                return shop_img;
            }

            public void setShop_img(String shop_img) {
                this.shop_img = shop_img;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getShop_id() {
                return shop_id;
            }

            public void setShop_id(int shop_id) {
                this.shop_id = shop_id;
            }

            public int getGrade_id_a() {
                return grade_id_a;
            }

            public void setGrade_id_a(int grade_id_a) {
                this.grade_id_a = grade_id_a;
            }

            public int getScan_in_num_a() {
                return scan_in_num_a;
            }

            public void setScan_in_num_a(int scan_in_num_a) {
                this.scan_in_num_a = scan_in_num_a;
            }

            public int getGrade_id_b() {
                return grade_id_b;
            }

            public void setGrade_id_b(int grade_id_b) {
                this.grade_id_b = grade_id_b;
            }

            public int getScan_in_num_b() {
                return scan_in_num_b;
            }

            public void setScan_in_num_b(int scan_in_num_b) {
                this.scan_in_num_b = scan_in_num_b;
            }

            public String getCheck_month() {
                return check_month;
            }

            public void setCheck_month(String check_month) {
                this.check_month = check_month;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public Object getReach_a() {
                return reach_a;
            }

            public void setReach_a(Object reach_a) {
                this.reach_a = reach_a;
            }

            public String getStep_message() {
                return step_message;
            }

            public void setStep_message(String step_message) {
                this.step_message = step_message;
            }

            public int getScan_in() {
                return scan_in;
            }

            public void setScan_in(int scan_in) {
                this.scan_in = scan_in;
            }

            public String getData_show() {
                return data_show;
            }

            public void setData_show(String data_show) {
                this.data_show = data_show;
            }

            public int getStep_num() {
                return step_num;
            }

            public void setStep_num(int step_num) {
                this.step_num = step_num;
            }
        }

        /**
         * One shop's entry in the scan list; scan_in and the per-date scan_in values inside
         * record_volist are stored separately, and nothing here sums one into the other, so any
         * match between them comes only from whoever sets them.
         */
        public static class ShopScanRecordVolistBean implements Serializable{

            private int shop_id;
            private String shop_name;
            private String shop_img;
            private int scan_in;
            private int flag;
            /**
             * Carried as a plain int; the list holding these entries is not sorted by it here, so
             * its order is the order the entries were set in.
             */
            private int serial_num;

            public int getSerial_num() {
                return serial_num;
            }

            public void setSerial_num(int serial_num) {
                this.serial_num = serial_num;
            }

            private List<RecordVolistBean> record_volist;

            public int getShop_id() {
                return shop_id;
            }

            public void setShop_id(int shop_id) {
                this.shop_id = shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getShop_img() {
                return shop_img;
            }

            public void setShop_img(String shop_img) {
                this.shop_img = shop_img;
            }

            public int getScan_in() {
                return scan_in;
            }

            public void setScan_in(int scan_in) {
                this.scan_in = scan_in;
            }

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public List<RecordVolistBean> getRecord_volist() {
                return record_volist;
            }

            public void setRecord_volist(List<RecordVolistBean> record_volist) {
                this.record_volist = record_volist;
            }

            /**
             * report_date stays a String, so no date parsing or validation happens here, and
             * ordering two entries by it means comparing text.
             */
            public static class RecordVolistBean implements Serializable{

                private String report_date;
                private int scan_in;

                public String getReport_date() {
                    return report_date;
                }

                public void setReport_date(String report_date) {
                    this.report_date = report_date;
                }

                public int getScan_in() {
                    return scan_in;
                }

                public void setScan_in(int scan_in) {
                    this.scan_in = scan_in;
                }
            }
        }

        /**
         * coupon_price, coupon_num and total_num are independent ints; any product such as 3
         * coupons at price 10 giving 30 has to be computed by the caller, because no field here
         * derives it.
         */
        public static class StimulateIssueRecordVoBean implements Serializable{

            private int total_num;
            private String check_month;
            private int coupon_price;
            private int coupon_num;
            private String describe;
            private String record_describe;
            private int scan_in_num;
            private String month_data;

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getCheck_month() {
                return check_month;
            }

            public void setCheck_month(String check_month) {
                this.check_month = check_month;
            }

            public String getRecord_describe() {
                return record_describe;
            }

            public void setRecord_describe(String record_describe) {
                this.record_describe = record_describe;
            }

            public int getScan_in_num() {
                return scan_in_num;
            }

            public void setScan_in_num(int scan_in_num) {
                this.scan_in_num = scan_in_num;
            }

            public String getMonth_data() {
                return month_data;
            }

            public void setMonth_data(String month_data) {
                this.month_data = month_data;
            }

            public int getTotal_num() {
                return total_num;
            }

            public void setTotal_num(int total_num) {
                this.total_num = total_num;
            }

            public int getCoupon_num() {
                return coupon_num;
            }

            public void setCoupon_num(int coupon_num) {
                this.coupon_num = coupon_num;
            }

            public int getCoupon_price() {
                return coupon_price;
            }

            public void setCoupon_price(int coupon_price) {
                this.coupon_price = coupon_price;
            }
        }
    }
}
