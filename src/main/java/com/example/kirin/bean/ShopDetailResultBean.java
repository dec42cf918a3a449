/*
 * Holds a response whose payload is one shop record. That record nests lists of brands, shop types
 * with their tasks, a single task record and dealer contact entries. Each class is a plain data
 * holder: every get/set pair stores or returns its field unchanged, and no method reads another,
 * so fields may be filled in any order. The nested beans are static classes, so they can be
 * created without an outer instance. Fields start as null or 0, except the two rescue strings,
 * which are the only fields given a starting value.
 */
package com.example.kirin.bean;

import java.util.List;

public class ShopDetailResultBean extends BaseResultBean {

    /**
     * Unlike the banner response, the payload here is a single object, not a list. It is null
     * until setData is called, so callers must check it before reading any shop field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The full shop record. Its fields are declared in one order and its accessors in another, and
     * two fields sit between methods further down. Java does not depend on that order, so new
     * fields can be placed anywhere.
     */
    public static class DataBean {
        private int shop_id;
        private String shop_name;
        /**
         * brand_code and brand_name here form a single pair, separate from the brand_all list.
         * Nothing keeps this pair equal to any entry of that list.
         */
        private String brand_code;
        private String brand_name;
        private String dealer_code;
        private String dealer_name;
        /**
         * The three region ids are long, while shop_id, member_id and factory_cm_id are int.
         * Copying a region id into an int field needs a narrowing cast, which loses high bits for
         * values above Integer.MAX_VALUE.
         */
        private long shop_province_id;
        private long shop_city_id;
        private long shop_county_id;
        /**
         * The region names are stored beside the ids but are not derived from them, so setting
         * shop_city_id leaves shop_city as it was.
         */
        private String shop_province;
        private String shop_city;
        private String shop_county;
        private String large_area_code;
        private String large_area;
        /**
         * dealer_cm_id is a String while factory_cm_id is an int, so the two contact ids cannot be
         * compared without converting one of them.
         */
        private String dealer_cm_id;
        private String dealer_cm_name;
        private String dealer_cm_phone;
        private int shop_type;
        private String legal_name;
        private String licence_img;
        private String shop_keeper;
        private String shop_keeper_phone;
        /**
         * keeper_img and keeper_img_bak are two independent strings. Nothing copies one into the
         * other, so each must be set on its own.
         */
        private String keeper_img;
        private String keeper_img_bak;
        private String keeper_id_number;
        private String keeper_birthday;
        private String warp_weft;
        private String shop_add;
        private String shop_busi_time;
        /**
         * shop_is_rescue is an int flag that defaults to 0. The radius and image strings below do
         * not depend on it and keep their own values whatever it holds.
         */
        private int shop_is_rescue;
        /**
         * These two fields start as an empty String rather than null, so getShop_rescue_radius
         * returns non-null on a fresh bean. Passing null to the setter removes that property.
         */
        private String shop_rescue_radius = "";
        private String shop_rescue_img = "";
        private String shop_img;
        private int factory_cm_id;
        private String factory_cm_name;
        private String factory_cm_phone;
        private int shop_status;
        private int member_id;
        /**
         * The rescue and service lists stay null until set. The getters hand back the same list
         * object, so adding to a returned list changes the bean.
         */
        private List<String> shop_rescue_contents;
        private List<String> shop_service_contents;
        /**
         * Each BrandAllBean in brand_all repeats the brand_code and brand_name pair held above.
         * Any match between this record's brand and a list entry has to compare those strings with
         * equals.
         */
        private List<BrandAllBean> brand_all;
        private String shop_type_name;
        private List<ShopTypeAllBean> shop_type_all;
        /**
         * shop_task_info is one ShopTaskInfoBean, while each ShopTypeAllBean holds a list of
         * TasksBean. Although the two classes declare the same seven fields, they share no
         * supertype, so moving data between them means copying each field.
         */
        private ShopTaskInfoBean shop_task_info;
        private int shop_brand_type;
        private String agent_brand_name;
        private String agent_brand;
        private String shop_authorization_img;
        private String certificate_authorization_img;
        private String reason;
        /**
         * shop_task_m also appears in ShopTypeAllBean, TasksBean and ShopTaskInfoBean. The four
         * copies are separate ints, and nothing here keeps them equal.
         */
        private int shop_task_m;
        private String licence_no;
        /**
         * The element type is a nested class of DealerCmInfoResultBean, so changing that class
         * changes what this list holds. This list is independent of the flat dealer_cm_id,
         * dealer_cm_name and dealer_cm_phone strings above.
         */
        private List<DealerCmInfoResultBean.DataBean.DealerCmInfoVoBean> dealer_cm_info_vo;
        /**
         * is_member_alone is an int, not a boolean. It reads 0 when unset, and any other number is
         * kept exactly as given.
         */
        private int is_member_alone;
        /**
         * rec_msg and reason are plain Strings with no link to shop_status or any other field, and
         * each is null until its setter runs.
         */
        private String rec_msg;

        public String getAgent_brand_name() {
            return agent_brand_name;
        }

        public void setAgent_brand_name(String agent_brand_name) {
            this.agent_brand_name = agent_brand_name;
        }

        public String getAgent_brand() {
            return agent_brand;
        }

        public void setAgent_brand(String agent_brand) {
            this.agent_brand = agent_brand;
        }

        public String getShop_authorization_img() {
            return shop_authorization_img;
        }

        public void setShop_authorization_img(String shop_authorization_img) {
            this.shop_authorization_img = shop_authorization_img;
        }

        public String getCertificate_authorization_img() {
            return certificate_authorization_img;
        }

        public void setCertificate_authorization_img(String certificate_authorization_img) {
            this.certificate_authorization_img = certificate_authorization_img;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getShop_brand_type() {
            return shop_brand_type;
        }

        public void setShop_brand_type(int shop_brand_type) {
            this.shop_brand_type = shop_brand_type;
        }

        /**
         * Returns the stored ShopTaskInfoBean itself, which is null until set. For example,
         * getShop_task_info().getBuy_number() throws NullPointerException on a fresh DataBean.
         */
        public ShopTaskInfoBean getShop_task_info() {
            return shop_task_info;
        }

        public void setShop_task_info(ShopTaskInfoBean shop_task_info) {
            this.shop_task_info = shop_task_info;
        }

        public String getLicence_no() {
            return licence_no;
        }

        public void setLicence_no(String licence_no) {
            this.licence_no = licence_no;
        }

        /**
         * The list is stored and returned as given, with no copy, so appending to the result of
         * this getter adds to the shop record itself.
         */
        public List<DealerCmInfoResultBean.DataBean.DealerCmInfoVoBean> getDealer_cm_info_vo() {
            return dealer_cm_info_vo;
        }

        public void setDealer_cm_info_vo(List<DealerCmInfoResultBean.DataBean.DealerCmInfoVoBean> dealer_cm_info_vo) {
            this.dealer_cm_info_vo = dealer_cm_info_vo;
        }

        public int getIs_member_alone() {
            return is_member_alone;
        }

        public void setIs_member_alone(int is_member_alone) {
            this.is_member_alone = is_member_alone;
        }

        public String getRec_msg() {
            return rec_msg;
        }

        public void setRec_msg(String rec_msg) {
            this.rec_msg = rec_msg;
        }

        /**
         * These accessors come before their fields, which are declared further down. Java lets a
         * method use a field declared later in the class, so this order has no effect.
         */
        public List<String> getShop_rescue_all() {
            return shop_rescue_all;
        }

        public void setShop_rescue_all(List<String> shop_rescue_all) {
            this.shop_rescue_all = shop_rescue_all;
        }

        public List<String> getShop_service_all() {
            return shop_service_all;
        }

        public void setShop_service_all(List<String> shop_service_all) {
            this.shop_service_all = shop_service_all;
        }

        /**
         * shop_rescue_all and shop_service_all are separate from shop_rescue_contents and
         * shop_service_contents, so setting one list leaves the other untouched.
         */
        private List<String> shop_rescue_all;
        private List<String> shop_service_all;

        public List<BrandAllBean> getBrand_all() {
            return brand_all;
        }

        public void setBrand_all(List<BrandAllBean> brand_all) {
            this.brand_all = brand_all;
        }

        public String getShop_type_name() {
            return shop_type_name;
        }

        public void setShop_type_name(String shop_type_name) {
            this.shop_type_name = shop_type_name;
        }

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

        public String getBrand_code() {
            return brand_code;
        }

        public void setBrand_code(String brand_code) {
            this.brand_code = brand_code;
        }

        public int getShop_task_m() {
            return shop_task_m;
        }

        public void setShop_task_m(int shop_task_m) {
            this.shop_task_m = shop_task_m;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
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

        public long getShop_province_id() {
            return shop_province_id;
        }

        public void setShop_province_id(long shop_province_id) {
            this.shop_province_id = shop_province_id;
        }

        public long getShop_city_id() {
            return shop_city_id;
        }

        public void setShop_city_id(long shop_city_id) {
            this.shop_city_id = shop_city_id;
        }

        public long getShop_county_id() {
            return shop_county_id;
        }

        public void setShop_county_id(long shop_county_id) {
            this.shop_county_id = shop_county_id;
        }

        public String getShop_province() {
            return shop_province;
        }

        public void setShop_province(String shop_province) {
            this.shop_province = shop_province;
        }

        public String getShop_city() {
            return shop_city;
        }

        public void setShop_city(String shop_city) {
            this.shop_city = shop_city;
        }

        public String getShop_county() {
            return shop_county;
        }

        public void setShop_county(String shop_county) {
            this.shop_county = shop_county;
        }

        public String getLarge_area_code() {
            return large_area_code;
        }

        public void setLarge_area_code(String large_area_code) {
            this.large_area_code = large_area_code;
        }

        public String getLarge_area() {
            return large_area;
        }

        public void setLarge_area(String large_area) {
            this.large_area = large_area;
        }

        public String getDealer_cm_id() {
            return dealer_cm_id;
        }

        public void setDealer_cm_id(String dealer_cm_id) {
            this.dealer_cm_id = dealer_cm_id;
        }

        public String getDealer_cm_name() {
            return dealer_cm_name;
        }

        public void setDealer_cm_name(String dealer_cm_name) {
            this.dealer_cm_name = dealer_cm_name;
        }

        public String getDealer_cm_phone() {
            return dealer_cm_phone;
        }

        public void setDealer_cm_phone(String dealer_cm_phone) {
            this.dealer_cm_phone = dealer_cm_phone;
        }

        public int getShop_type() {
            return shop_type;
        }

        public void setShop_type(int shop_type) {
            this.shop_type = shop_type;
        }

        public String getLegal_name() {
            return legal_name;
        }

        public void setLegal_name(String legal_name) {
            this.legal_name = legal_name;
        }

        public String getLicence_img() {
            return licence_img;
        }

        public void setLicence_img(String licence_img) {
            this.licence_img = licence_img;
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

        public String getKeeper_img() {
            return keeper_img;
        }

        public void setKeeper_img(String keeper_img) {
            this.keeper_img = keeper_img;
        }

        public String getKeeper_img_bak() {
            return keeper_img_bak;
        }

        public void setKeeper_img_bak(String keeper_img_bak) {
            this.keeper_img_bak = keeper_img_bak;
        }

        public String getKeeper_id_number() {
            return keeper_id_number;
        }

        public void setKeeper_id_number(String keeper_id_number) {
            this.keeper_id_number = keeper_id_number;
        }

        public String getKeeper_birthday() {
            return keeper_birthday;
        }

        public void setKeeper_birthday(String keeper_birthday) {
            this.keeper_birthday = keeper_birthday;
        }

        public String getWarp_weft() {
            return warp_weft;
        }

        public void setWarp_weft(String warp_weft) {
            this.warp_weft = warp_weft;
        }

        public String getShop_add() {
            return shop_add;
        }

        public void setShop_add(String shop_add) {
            this.shop_add = shop_add;
        }

        public String getShop_busi_time() {
            return shop_busi_time;
        }

        public void setShop_busi_time(String shop_busi_time) {
            this.shop_busi_time = shop_busi_time;
        }

        public int getShop_is_rescue() {
            return shop_is_rescue;
        }

        public void setShop_is_rescue(int shop_is_rescue) {
            this.shop_is_rescue = shop_is_rescue;
        }

        /**
         * Returns whatever the field holds: the initial empty String, the last value set, or null
         * if null was set.
         */
        public String getShop_rescue_radius() {
            return shop_rescue_radius;
        }

        public void setShop_rescue_radius(String shop_rescue_radius) {
            this.shop_rescue_radius = shop_rescue_radius;
        }

        public String getShop_rescue_img() {
            return shop_rescue_img;
        }

        public void setShop_rescue_img(String shop_rescue_img) {
            this.shop_rescue_img = shop_rescue_img;
        }

        public String getShop_img() {
            return shop_img;
        }

        public void setShop_img(String shop_img) {
            this.shop_img = shop_img;
        }

        public int getFactory_cm_id() {
            return factory_cm_id;
        }

        public void setFactory_cm_id(int factory_cm_id) {
            this.factory_cm_id = factory_cm_id;
        }

        public String getFactory_cm_name() {
            return factory_cm_name;
        }

        public void setFactory_cm_name(String factory_cm_name) {
            this.factory_cm_name = factory_cm_name;
        }

        public String getFactory_cm_phone() {
            return factory_cm_phone;
        }

        public void setFactory_cm_phone(String factory_cm_phone) {
            this.factory_cm_phone = factory_cm_phone;
        }

        /**
         * shop_status is an int with no fixed set of values here. It reads 0 until set, so 0
         * cannot tell an unset status from one given as 0.
         */
        public int getShop_status() {
            return shop_status;
        }

        public void setShop_status(int shop_status) {
            this.shop_status = shop_status;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public List<String> getShop_rescue_contents() {
            return shop_rescue_contents;
        }

        public void setShop_rescue_contents(List<String> shop_rescue_contents) {
            this.shop_rescue_contents = shop_rescue_contents;
        }

        public List<String> getShop_service_contents() {
            return shop_service_contents;
        }

        public void setShop_service_contents(List<String> shop_service_contents) {
            this.shop_service_contents = shop_service_contents;
        }

        public List<ShopTypeAllBean> getShop_type_all() {
            return shop_type_all;
        }

        public void setShop_type_all(List<ShopTypeAllBean> shop_type_all) {
            this.shop_type_all = shop_type_all;
        }

        /**
         * One brand entry of brand_all: a code and name pair with plain accessors, kept separate
         * from the outer record's own pair.
         */
        public static class BrandAllBean {
            private String brand_code;
            private String brand_name;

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
        }

        /**
         * One shop type with its task level and a list of task records. It repeats shop_type,
         * shop_type_name and shop_task_m from the outer record as separate values.
         */
        public static class ShopTypeAllBean {
            private int shop_type;
            private String shop_type_name;
            private int shop_task_m;
            /**
             * tasks is a typed List<TasksBean> here, but the tasks field inside TasksBean is an
             * untyped Object. Typing therefore goes one level deep, and any deeper level must be
             * type-checked at runtime.
             */
            private List<TasksBean> tasks;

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

            public List<TasksBean> getTasks() {
                return tasks;
            }

            public void setTasks(List<TasksBean> tasks) {
                this.tasks = tasks;
            }

            /**
             * One task record of a shop type. Its fields match ShopTaskInfoBean one for one, yet
             * the two classes are unrelated, so a TasksBean cannot be passed where a
             * ShopTaskInfoBean is expected.
             */
            public static class TasksBean {
                private int shop_type;
                private String shop_type_name;
                private int shop_task_m;
                /**
                 * buy_number, month_integral and month_rebate are primitive ints with no range
                 * checks. They read 0 until set, and the setters accept negative numbers.
                 */
                private int buy_number;
                private int month_integral;
                private int month_rebate;

                /**
                 * Declared Object, so getTasks may return null or a value of any runtime type.
                 * Cast it only after an instanceof check, for example against java.util.List.
                 */
                private Object tasks;

                public Object getTasks() {
                    return tasks;
                }

                public void setTasks(Object tasks) {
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

                public int getBuy_number() {
                    return buy_number;
                }

                public void setBuy_number(int buy_number) {
                    this.buy_number = buy_number;
                }

                public int getMonth_integral() {
                    return month_integral;
                }

                public void setMonth_integral(int month_integral) {
                    this.month_integral = month_integral;
                }

                public int getMonth_rebate() {
                    return month_rebate;
                }

                public void setMonth_rebate(int month_rebate) {
                    this.month_rebate = month_rebate;
                }
            }
        }

        /**
         * The single task record held by shop_task_info. Unlike TasksBean it declares tasks first,
         * which changes nothing about how it behaves.
         */
        public static class ShopTaskInfoBean {
            private Object tasks;
            private int shop_type;
            private String shop_type_name;
            private int shop_task_m;
            private int buy_number;
            private int month_integral;
            private int month_rebate;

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

            public int getBuy_number() {
                return buy_number;
            }

            public void setBuy_number(int buy_number) {
                this.buy_number = buy_number;
            }

            public int getMonth_integral() {
                return month_integral;
            }

            public void setMonth_integral(int month_integral) {
                this.month_integral = month_integral;
            }

            public int getMonth_rebate() {
                return month_rebate;
            }

            public void setMonth_rebate(int month_rebate) {
                this.month_rebate = month_rebate;
            }

            /**
             * Like the getTasks method of TasksBean, this returns an untyped Object, so the caller
             * has to decide its type at runtime.
             */
            public Object getTasks() {
                return tasks;
            }

            public void setTasks(Object tasks) {
                this.tasks = tasks;
            }
        }
    }
}
