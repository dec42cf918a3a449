/*
 * Carries one nested record of shop, dealer, brand, area, dimension, image and audit-status values
 * as a plain mutable bean. The outer class extends BaseResultBean and holds a single DataBean in
 * data. DataBean keeps each value in its own private field behind a getter and setter that read or
 * write it directly, with no validation, conversion or derived values. Several concepts appear in
 * up to four forms, such as figure_apply_type, figure_apply_type_name, figure_apply_types and
 * figure_apply_types_name, and nothing in the class keeps these in step, so whoever fills the bean
 * must set each one. Accessors may be called in any order, and a field never set stays null, 0,
 * 0.0 or false.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Adds only the data field to what BaseResultBean supplies; the getter and setter pass the
 * DataBean reference through unchanged, so a caller that edits the returned object edits the one
 * this result holds.
 */
public class InitPageResultBean extends BaseResultBean{


    /**
     * Null until setData is called or the bean is filled, so callers must check it before reading
     * any DataBean field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so a DataBean can be created on its own with new
     * InitPageResultBean.DataBean() and needs no enclosing instance; fields and accessors are
     * interleaved, so a field's declaration may sit far below its getter.
     */
    public static class DataBean {



        /**
         * Boxed Integer rather than int, so an absent id stays null instead of 0; unboxing it, as
         * in int x = getId(), throws NullPointerException when it is null.
         */
        private Integer id;
        /**
         * These strings are stored exactly as given; nothing trims, validates or formats them, and
         * each stays null if never set.
         */
        private String shop_name;
        private String shop_keeper;
        private String shop_keeper_phone;
        private String shop_add;
        private String dealer_code;
        private String dealer_name;

        /**
         * Returns the primitive field directly, so an unset value reads as 0 and cannot be told
         * apart from a real zero.
         */
        public int getApply_shop_task_m() {
            return apply_shop_task_m;
        }

        public void setApply_shop_task_m(int apply_shop_task_m) {
            this.apply_shop_task_m = apply_shop_task_m;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * result changes this bean; returns null if the list was never set.
         */
        public List<TabSelectResultBean> getShop_task_num() {
            return shop_task_num;
        }

        public void setShop_task_num(List<TabSelectResultBean> shop_task_num) {
            this.shop_task_num = shop_task_num;
        }

        private int apply_shop_task_m;
        private List<TabSelectResultBean> shop_task_num;
        /**
         * Integer so that a missing step can be held as null; comparing two such values with ==
         * compares references, so equals or intValue() is the reliable comparison.
         */
        private Integer audit_step_no;

        public Integer getAudit_step_no() {
            return audit_step_no;
        }

        public void setAudit_step_no(Integer audit_step_no) {
            this.audit_step_no = audit_step_no;
        }

        /**
         * Uses the is prefix that the JavaBeans convention gives to primitive boolean properties.
         */
        public boolean isProcess_status() {
            return process_status;
        }

        public void setProcess_status(boolean process_status) {
            this.process_status = process_status;
        }

        /**
         * Primitive boolean, so there is no third state for unknown: an absent value reads as
         * false.
         */
        private boolean process_status;
        /**
         * The close_* and node_time_msg values are plain strings; close_time is not parsed, so any
         * date ordering or formatting must be done by the caller on the raw text.
         */
        private String close_user_name;
        private String close_time;
        private String close_msg;
        private String node_time_msg;
        /**
         * No range check is applied; any int the source supplies is kept, and 0 also stands for
         * never set.
         */
        private int approval_type;
        private String dealer_admin_mobile;
        private String brand_code;
        private String brand_name;
        private String large_area_code;
        private String large_area_name;
        /**
         * figure_apply_type and apply_shop_type are nullable Integers, while their _name strings
         * are separate fields; setting a code does not update its name, so both must be set
         * together to stay consistent.
         */
        private Integer figure_apply_type;
        private Integer apply_shop_type;
        private String figure_apply_type_name;
        private String apply_shop_type_name;
        private String shop_nature_name;
        /**
         * A primitive int, unlike the Integer apply_shop_type above, so only the latter can
         * express an absent value.
         */
        private int current_shop_type;
        /**
         * These are binary doubles, so decimal inputs may not be exact: 0.1 + 0.2 yields
         * 0.30000000000000004, which means equality checks on such values need a tolerance rather
         * than ==.
         */
        private double door_head_length;
        private double door_head_width;
        private double eaves_length;
        private int facade_number;
        /**
         * Nullable, and held apart from shop_nature_name and from the shop_natures list; none of
         * the three is derived from the others.
         */
        private Integer shop_nature;
        private double lease_term;
        private int station_number;
        private double busi_area;
        /**
         * Four fixed image slots rather than a list, so a fifth image needs a new field and
         * accessor pair; each slot is an independent string that may be null.
         */
        private String shop_img1;
        private String shop_img2;
        private String shop_img3;
        private String shop_img4;
        private String remark;
        /**
         * Five separate status ints, each defaulting to 0 and unchecked; no accessor combines them
         * or enforces an order between them.
         */
        private int page_audit_status;
        private int shop_audit_status;
        private int accept_audit_status;
        private int budget_audit_status;
        private int fitment_audit_status;

        /**
         * Like the other list getters, hands back the stored reference, so the caller shares it
         * with this bean and must handle null.
         */
        public List<TabSelectResultBean> getFigure_apply_types_name() {
            return figure_apply_types_name;
        }

        public void setFigure_apply_types_name(List<TabSelectResultBean> figure_apply_types_name) {
            this.figure_apply_types_name = figure_apply_types_name;
        }

        public List<TabSelectResultBean> getShop_natures_name() {
            return shop_natures_name;
        }

        public void setShop_natures_name(List<TabSelectResultBean> shop_natures_name) {
            this.shop_natures_name = shop_natures_name;
        }

        public List<TabSelectResultBean> getShop_types_name() {
            return shop_types_name;
        }

        public void setShop_types_name(List<TabSelectResultBean> shop_types_name) {
            this.shop_types_name = shop_types_name;
        }

        /**
         * Each of these lists has a List<Integer> counterpart of similar name further down;
         * nothing checks that a pair has the same length or order, so matching them by index holds
         * only if the source filled both consistently.
         */
        private List<TabSelectResultBean> figure_apply_types_name;
        private List<TabSelectResultBean> shop_types_name;
        private List<TabSelectResultBean> shop_natures_name;
        public int getApproval_type() {
            return approval_type;
        }

        public void setApproval_type(int approval_type) {
            this.approval_type = approval_type;
        }



        public int getAccept_audit_status() {
            return accept_audit_status;
        }

        public void setAccept_audit_status(int accept_audit_status) {
            this.accept_audit_status = accept_audit_status;
        }

        public int getBudget_audit_status() {
            return budget_audit_status;
        }

        public void setBudget_audit_status(int budget_audit_status) {
            this.budget_audit_status = budget_audit_status;
        }

        public int getFitment_audit_status() {
            return fitment_audit_status;
        }

        public void setFitment_audit_status(int fitment_audit_status) {
            this.fitment_audit_status = fitment_audit_status;
        }

        /**
         * Held as a string, so it is not checked as a date and compares lexically; an empty string
         * and null remain distinct values here.
         */
        private String next_fitment_date;

        public String getNext_fitment_date() {
            return next_fitment_date;
        }

        public void setNext_fitment_date(String next_fitment_date) {
            this.next_fitment_date = next_fitment_date;
        }

        public String getAudit_msg() {
            return audit_msg;
        }

        public void setAudit_msg(String audit_msg) {
            this.audit_msg = audit_msg;
        }

        /**
         * A free string with no link to any of the numeric audit status fields above.
         */
        private String audit_msg;


        public String getClose_user_name() {
            return close_user_name;
        }

        public void setClose_user_name(String close_user_name) {
            this.close_user_name = close_user_name;
        }

        public String getClose_time() {
            return close_time;
        }

        public void setClose_time(String close_time) {
            this.close_time = close_time;
        }

        public String getClose_msg() {
            return close_msg;
        }

        public void setClose_msg(String close_msg) {
            this.close_msg = close_msg;
        }

        public String getNode_time_msg() {
            return node_time_msg;
        }

        public void setNode_time_msg(String node_time_msg) {
            this.node_time_msg = node_time_msg;
        }

        public int getShop_number() {
            return shop_number;
        }

        public void setShop_number(int shop_number) {
            this.shop_number = shop_number;
        }

        private int shop_number;

        public String getFigure_apply_type_name() {
            return figure_apply_type_name;
        }

        public void setFigure_apply_type_name(String figure_apply_type_name) {
            this.figure_apply_type_name = figure_apply_type_name;
        }

        public String getApply_shop_type_name() {
            return apply_shop_type_name;
        }

        public void setApply_shop_type_name(String apply_shop_type_name) {
            this.apply_shop_type_name = apply_shop_type_name;
        }

        public String getShop_nature_name() {
            return shop_nature_name;
        }

        public void setShop_nature_name(String shop_nature_name) {
            this.shop_nature_name = shop_nature_name;
        }


        /**
         * These three lists start null; their setters store the caller's list reference, so later
         * changes the caller makes to that list show through the getters.
         */
        private List<Integer> shop_types;
        private List<Integer> figure_apply_types;
        private List<Integer> shop_natures;

        /**
         * May return null because id is boxed; the setter also accepts null, which clears the id.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_keeper() {
            return shop_keeper;
        }

        public void setShop_keeper(String shop_keeper) {
            this.shop_keeper = shop_keeper;
        }

        public String getShop_keeper_phone() {
            return shop_keeper_phone;
        }

        public void setShop_keeper_phone(String shop_keeper_phone) {
            this.shop_keeper_phone = shop_keeper_phone;
        }

        public String getShop_add() {
            return shop_add;
        }

        public void setShop_add(String shop_add) {
            this.shop_add = shop_add;
        }

        public String getDealer_code() {
            return dealer_code;
        }

        public void setDealer_code(String dealer_code) {
            this.dealer_code = dealer_code;
        }

        public String getDealer_name() {
            return dealer_name;
        }

        public void setDealer_name(String dealer_name) {
            this.dealer_name = dealer_name;
        }

        public String getDealer_admin_mobile() {
            return dealer_admin_mobile;
        }

        public void setDealer_admin_mobile(String dealer_admin_mobile) {
            this.dealer_admin_mobile = dealer_admin_mobile;
        }

        public String getBrand_code() {
            return brand_code;
        }

        public void setBrand_code(String brand_code) {
            this.brand_code = brand_code;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getLarge_area_code() {
            return large_area_code;
        }

        public void setLarge_area_code(String large_area_code) {
            this.large_area_code = large_area_code;
        }

        public String getLarge_area_name() {
            return large_area_name;
        }

        public void setLarge_area_name(String large_area_name) {
            this.large_area_name = large_area_name;
        }

        /**
         * Returns null when no code was stored; callers that unbox it or switch on it must check
         * first, since both throw NullPointerException on null.
         */
        public Integer getFigure_apply_type() {
            return figure_apply_type;
        }

        public void setFigure_apply_type(Integer figure_apply_type) {
            this.figure_apply_type = figure_apply_type;
        }

        public Integer getApply_shop_type() {
            return apply_shop_type;
        }

        public void setApply_shop_type(Integer apply_shop_type) {
            this.apply_shop_type = apply_shop_type;
        }

        public int getCurrent_shop_type() {
            return current_shop_type;
        }

        public void setCurrent_shop_type(int current_shop_type) {
            this.current_shop_type = current_shop_type;
        }


        public double getDoor_head_length() {
            return door_head_length;
        }

        public void setDoor_head_length(double door_head_length) {
            this.door_head_length = door_head_length;
        }

        public double getDoor_head_width() {
            return door_head_width;
        }

        public void setDoor_head_width(double door_head_width) {
            this.door_head_width = door_head_width;
        }

        public double getEaves_length() {
            return eaves_length;
        }

        public void setEaves_length(double eaves_length) {
            this.eaves_length = eaves_length;
        }

        public int getFacade_number() {
            return facade_number;
        }

        public void setFacade_number(int facade_number) {
            this.facade_number = facade_number;
        }

        public Integer getShop_nature() {
            return shop_nature;
        }

        public void setShop_nature(Integer shop_nature) {
            this.shop_nature = shop_nature;
        }

        public double getLease_term() {
            return lease_term;
        }

        public void setLease_term(double lease_term) {
            this.lease_term = lease_term;
        }

        public int getStation_number() {
            return station_number;
        }

        public void setStation_number(int station_number) {
            this.station_number = station_number;
        }

        public double getBusi_area() {
            return busi_area;
        }

        public void setBusi_area(double busi_area) {
            this.busi_area = busi_area;
        }

        public String getShop_img1() {
            return shop_img1;
        }

        public void setShop_img1(String shop_img1) {
            this.shop_img1 = shop_img1;
        }

        public String getShop_img2() {
            return shop_img2;
        }

        public void setShop_img2(String shop_img2) {
            this.shop_img2 = shop_img2;
        }

        public String getShop_img3() {
            return shop_img3;
        }

        public void setShop_img3(String shop_img3) {
            this.shop_img3 = shop_img3;
        }

        public String getShop_img4() {
            return shop_img4;
        }

        public void setShop_img4(String shop_img4) {
            this.shop_img4 = shop_img4;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getPage_audit_status() {
            return page_audit_status;
        }

        public void setPage_audit_status(int page_audit_status) {
            this.page_audit_status = page_audit_status;
        }

        public int getShop_audit_status() {
            return shop_audit_status;
        }

        public void setShop_audit_status(int shop_audit_status) {
            this.shop_audit_status = shop_audit_status;
        }

        /**
         * Returns the same list object given to setShop_types, or null; it is not wrapped as
         * unmodifiable.
         */
        public List<Integer> getShop_types() {
            return shop_types;
        }

        public void setShop_types(List<Integer> shop_types) {
            this.shop_types = shop_types;
        }

        public List<Integer> getFigure_apply_types() {
            return figure_apply_types;
        }

        public void setFigure_apply_types(List<Integer> figure_apply_types) {
            this.figure_apply_types = figure_apply_types;
        }

        public List<Integer> getShop_natures() {
            return shop_natures;
        }

        /**
         * Like every setter here, stores the list reference without copying or checking it, so
         * null is accepted and later returned as is.
         */
        public void setShop_natures(List<Integer> shop_natures) {
            this.shop_natures = shop_natures;
        }
    }
}
