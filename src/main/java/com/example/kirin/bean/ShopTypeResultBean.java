/*
 * Carries a list of shop type rows. BaseResultBean is extended with a List of DataBean, each a
 * flat holder of ints and Strings read and written through paired accessors. Only four of the ten
 * row fields appear in the sample in the doc comments; the other six read as 0 or null when a row
 * lacks them.
 */
package com.example.kirin.bean;

import java.util.List;

public class ShopTypeResultBean extends BaseResultBean {
    /**
     * data : [{"id":101,"shop_type_name":"11111","shop_type_grade":1220,"disable":0}]
     */

    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy. It is null until setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id : 101
         * shop_type_name : 11111
         * shop_type_grade : 1220
         * disable : 0
         */

        private int id;
        private String shop_type_name;
        private int shop_type_grade;
        /**
         * Kept as an int code rather than a boolean, so values other than 0 and 1 can be stored,
         * and a caller testing it must choose its own rule.
         */
        private int disable;

        /**
         * min_task, max_task and task_interval are plain ints. Nothing here checks that min_task
         * does not exceed max_task or that task_interval is positive, and all three read 0 when
         * unset.
         */
        private int min_task;
        private int max_task;
        private int task_interval;
        /**
         * Typed as a String, unlike the int shop_type in the other beans, so it is stored without
         * any numeric parsing.
         */
        private String old_shop_type;
        private String  shop_type_group;
        private String shop_type_group_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getShop_type_name() {
            return shop_type_name;
        }

        public void setShop_type_name(String shop_type_name) {
            this.shop_type_name = shop_type_name;
        }

        public int getShop_type_grade() {
            return shop_type_grade;
        }

        public void setShop_type_grade(int shop_type_grade) {
            this.shop_type_grade = shop_type_grade;
        }

        public int getDisable() {
            return disable;
        }

        public void setDisable(int disable) {
            this.disable = disable;
        }

        public int getMin_task() {
            return min_task;
        }

        public void setMin_task(int min_task) {
            this.min_task = min_task;
        }

        public int getMax_task() {
            return max_task;
        }

        public void setMax_task(int max_task) {
            this.max_task = max_task;
        }

        public int getTask_interval() {
            return task_interval;
        }

        public void setTask_interval(int task_interval) {
            this.task_interval = task_interval;
        }

        public String getOld_shop_type() {
            return old_shop_type;
        }

        public void setOld_shop_type(String old_shop_type) {
            this.old_shop_type = old_shop_type;
        }

        public String getShop_type_group() {
            return shop_type_group;
        }

        public void setShop_type_group(String shop_type_group) {
            this.shop_type_group = shop_type_group;
        }

        public String getShop_type_group_name() {
            return shop_type_group_name;
        }

        public void setShop_type_group_name(String shop_type_group_name) {
            this.shop_type_group_name = shop_type_group_name;
        }
    }
}
