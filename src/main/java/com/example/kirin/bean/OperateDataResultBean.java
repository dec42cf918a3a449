/*
 * Wraps one DataBean, not a list, on top of BaseResultBean, giving task targets, completed counts
 * and completion ratios for the month and the quarter. The ratios are stored as given and are not
 * computed from the counts here, so nothing keeps them consistent.
 */
package com.example.kirin.bean;

public class OperateDataResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int month_complete_task; //月度完成任务
        private int month_task;  //月度任务目标
        /**
         * Not derived from month_complete_task and month_task here; a caller that derives it
         * itself must guard month_task of 0, since int division by zero throws while double
         * division gives Infinity or NaN.
         */
        private double month_ratio; //月度完成比例
        private int quarter_complete_task; //季度完成任务
        private int quarter_task;  //季度任务目标
        /**
         * Stored as given, like month_ratio; the same divide-by-zero guard applies when deriving
         * it from quarter_task.
         */
        private double quarter_ratio;  //季度完成比例

        public int getMonth_complete_task() {
            return month_complete_task;
        }

        public void setMonth_complete_task(int month_complete_task) {
            this.month_complete_task = month_complete_task;
        }

        public int getMonth_task() {
            return month_task;
        }

        public void setMonth_task(int month_task) {
            this.month_task = month_task;
        }

        public double getMonth_ratio() {
            return month_ratio;
        }

        public void setMonth_ratio(double month_ratio) {
            this.month_ratio = month_ratio;
        }

        public int getQuarter_complete_task() {
            return quarter_complete_task;
        }

        public void setQuarter_complete_task(int quarter_complete_task) {
            this.quarter_complete_task = quarter_complete_task;
        }

        public int getQuarter_task() {
            return quarter_task;
        }

        public void setQuarter_task(int quarter_task) {
            this.quarter_task = quarter_task;
        }

        public double getQuarter_ratio() {
            return quarter_ratio;
        }

        public void setQuarter_ratio(double quarter_ratio) {
            this.quarter_ratio = quarter_ratio;
        }
    }
}
