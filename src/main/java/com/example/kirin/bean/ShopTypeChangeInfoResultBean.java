/*
 * Holds the response for a shop type change. BaseResultBean is extended with one DataBean, which
 * carries the current shop fields beside their change counterparts and a list of ShopTypeVosBean
 * options. Each option keeps its own type id, name and shop_task_m. Its tasks reuse the TasksBean
 * type nested in ShopDetailResultBean, so this response and that one share a single task shape.
 * Every member is a field with a plain getter and setter; nothing is computed or checked.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * 生活服务-修改门店类型
 */

public class ShopTypeChangeInfoResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Paired with shop_type below, as shop_task_mchange is paired with shop_task_m, so one
         * DataBean holds the current value and the changed value side by side. As ints, each reads
         * 0 when never set.
         */
        private int shop_type_change;
        private int right_now;
        private String remark;
        private int shop_task_mchange;
        private String shop_type_change_name;
        /**
         * Kept as a raw int code with no mapping or range check here, so any int is accepted.
         */
        private int approval_status;
        private String brand_name;
        private String shop_name;
        private String shop_keeper_phone;
        /**
         * Kept as an unparsed String, so any format the source sends is stored as is and parsing
         * is up to the caller.
         */
        private String last_approval_time;
        private int shop_type;
        private String shop_type_name;
        private int shop_task_m;
        /**
         * Null until setShop_type_vos is called, so a missing list and an empty list are separate
         * states a caller must both handle.
         */
        private List<ShopTypeVosBean> shop_type_vos;

        public int getShop_type_change() {
            return shop_type_change;
        }

        public void setShop_type_change(int shop_type_change) {
            this.shop_type_change = shop_type_change;
        }

        public int getRight_now() {
            return right_now;
        }

        public void setRight_now(int right_now) {
            this.right_now = right_now;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getShop_task_mchange() {
            return shop_task_mchange;
        }

        public void setShop_task_mchange(int shop_task_mchange) {
            this.shop_task_mchange = shop_task_mchange;
        }

        public String getShop_type_change_name() {
            return shop_type_change_name;
        }

        public void setShop_type_change_name(String shop_type_change_name) {
            this.shop_type_change_name = shop_type_change_name;
        }

        public int getApproval_status() {
            return approval_status;
        }

        public void setApproval_status(int approval_status) {
            this.approval_status = approval_status;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_keeper_phone() {
            return shop_keeper_phone;
        }

        public void setShop_keeper_phone(String shop_keeper_phone) {
            this.shop_keeper_phone = shop_keeper_phone;
        }

        public String getLast_approval_time() {
            return last_approval_time;
        }

        public void setLast_approval_time(String last_approval_time) {
            this.last_approval_time = last_approval_time;
        }

        public int getShop_type() {
            return shop_type;
        }

        public void setShop_type(int shop_type) {
            this.shop_type = shop_type;
        }

        public String getShop_type_name() {
            return shop_type_name;
        }

        public void setShop_type_name(String shop_type_name) {
            this.shop_type_name = shop_type_name;
        }

        public int getShop_task_m() {
            return shop_task_m;
        }

        public void setShop_task_m(int shop_task_m) {
            this.shop_task_m = shop_task_m;
        }

        /**
         * Hands back the stored list reference, so adding or removing options through it changes
         * this bean.
         */
        public List<ShopTypeVosBean> getShop_type_vos() {
            return shop_type_vos;
        }

        public void setShop_type_vos(List<ShopTypeVosBean> shop_type_vos) {
            this.shop_type_vos = shop_type_vos;
        }

        /**
         * One selectable shop type, with its own shop_task_m and shop_type beside its task
         * entries. In the sample, the tasks carry their own shop_type and shop_task_m, which need
         * not equal the outer ones: 1215 inside against 1216 outside.
         */
        public static class ShopTypeVosBean {
            /**
             * shop_task_m : 70
             * shop_type : 1216
             * shop_type_name : 汽车综合服务（维修户外活动帐篷）
             * tasks : [{"shop_task_m":70,"shop_task_m_old":60,"shop_type":1215,"shop_task_old":[{"trading_status_old":1,"place_type_m_old":1,"integral_ratio_old":3,"shop_task_id":12342,"buy_type_e_old":1022,"order_type_old":202,"rebate_ratio_old":3}],"shop_type_change":0,"shop_task":[{"trading_status":1,"place_type_m":1,"integral_ratio":30,"shop_task_id":12340,"buy_type_e":1029,"order_type":201,"rebate_ratio":30},{"trading_status":1,"place_type_m":1,"integral_ratio":70,"shop_task_id":12340,"buy_type_e":1030,"order_type":201,"rebate_ratio":70}]}]
             */

            private int shop_task_m;
            private int shop_type;
            private String shop_type_name;
            /**
             * Typed with ShopDetailResultBean's nested TasksBean, so any change to that class
             * changes what each option here holds. In the sample, each task holds both a shop_task
             * list and a shop_task_old list.
             */
            private List<ShopDetailResultBean.DataBean.ShopTypeAllBean.TasksBean> tasks;

            public List<ShopDetailResultBean.DataBean.ShopTypeAllBean.TasksBean> getTasks() {
                return tasks;
            }

            public void setTasks(List<ShopDetailResultBean.DataBean.ShopTypeAllBean.TasksBean> tasks) {
                this.tasks = tasks;
            }

            public int getShop_type() {
                return shop_type;
            }

            public void setShop_type(int shop_type) {
                this.shop_type = shop_type;
            }

            public String getShop_type_name() {
                return shop_type_name;
            }

            public void setShop_type_name(String shop_type_name) {
                this.shop_type_name = shop_type_name;
            }

            public int getShop_task_m() {
                return shop_task_m;
            }

            public void setShop_task_m(int shop_task_m) {
                this.shop_task_m = shop_task_m;
            }

        }
    }
}
