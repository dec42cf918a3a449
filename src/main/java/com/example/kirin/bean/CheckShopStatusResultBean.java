/*
 * Holds a shop status payload as a three-level tree: the response wraps DataBean, DataBean holds a
 * WalletVoBean, and that holds a shopTypeDataVoBean. The outer class and all three nested classes
 * implement Serializable, so the whole tree can be written with Java object serialization; a field
 * whose type did not implement it would make writing fail with NotSerializableException. Every
 * class is a mutable record of getters and setters with no checks or derived values, so any rule
 * on these numbers has to live in the code that reads them.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Whether BaseResultBean's own fields are written during serialization depends on BaseResultBean
 * itself being Serializable; if it is not, those fields are reset through its no-argument
 * constructor on read instead of being restored. With no serialVersionUID declared, the JVM
 * derives one from the class shape, so adding or removing a field makes earlier serialized
 * instances fail to read with InvalidClassException.
 */
public class CheckShopStatusResultBean extends BaseResultBean implements Serializable {

    /**
     * Null until setData is called; callers reading nested values such as getData().getWallet_vo()
     * need a null check at each level.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One shop status record; its int fields read 0 when unset, except dept_id.
     */
    public static class DataBean implements Serializable{
        /**
         * Separate from WalletVoBean.iou_state; the two values are stored independently, and
         * nothing here keeps them equal.
         */
        private int iou_state;
        /**
         * Starts at -1 instead of Java's default 0, so an instance built through the constructor
         * whose dept_id was never set reads -1; code testing for an assigned value should compare
         * against -1, not 0.
         */
        private int dept_id=-1;

        private String dealer_name;
        /**
         * A long, unlike shop_id and brand_id, which are int, so only this field can hold ids
         * beyond 2147483647.
         */
        private long account_id;

        private String keeper_id_number;
        private String shop_keeper;
        /**
         * String fields keep the exact text received; no format check or normalisation of a phone
         * or id value happens here.
         */
        private String shop_keeper_phone;

        private int approval_type;
        private int demo_status;
        private int shop_id;
        private int fund_distance;
        private int is_member_alone;
        private String dealer_code;
        /**
         * Independent of WalletVoBean.brand_id; setting one leaves the other unchanged, so the two
         * can disagree.
         */
        private int brand_id;

        private int shop_check_status;
        private String mobile;

        /**
         * Nested object, null until set; it must stay Serializable for the enclosing DataBean to
         * serialize.
         */
        private WalletVoBean wallet_vo;
        /**
         * Kept as a single String; nothing here splits it or parses it into numbers.
         */
        private String warp_weft;


        public int getIou_state() {
            return iou_state;
        }

        public void setIou_state(int iou_state) {
            this.iou_state = iou_state;
        }

        public int getDept_id() {
            return dept_id;
        }

        public void setDept_id(int dept_id) {
            this.dept_id = dept_id;
        }

        public String getDealer_name() {
            return dealer_name;
        }

        public void setDealer_name(String dealer_name) {
            this.dealer_name = dealer_name;
        }

        public long getAccount_id() {
            return account_id;
        }

        public void setAccount_id(long account_id) {
            this.account_id = account_id;
        }

        public String getKeeper_id_number() {
            return keeper_id_number;
        }

        public void setKeeper_id_number(String keeper_id_number) {
            this.keeper_id_number = keeper_id_number;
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

        public int getApproval_type() {
            return approval_type;
        }

        public void setApproval_type(int approval_type) {
            this.approval_type = approval_type;
        }

        public int getDemo_status() {
            return demo_status;
        }

        public void setDemo_status(int demo_status) {
            this.demo_status = demo_status;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public int getFund_distance() {
            return fund_distance;
        }

        public void setFund_distance(int fund_distance) {
            this.fund_distance = fund_distance;
        }

        public int getIs_member_alone() {
            return is_member_alone;
        }

        public void setIs_member_alone(int is_member_alone) {
            this.is_member_alone = is_member_alone;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }


        public int getShop_check_status() {
            return shop_check_status;
        }

        public void setShop_check_status(int shop_check_status) {
            this.shop_check_status = shop_check_status;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public WalletVoBean getWallet_vo() {
            return wallet_vo;
        }

        public void setWallet_vo(WalletVoBean wallet_vo) {
            this.wallet_vo = wallet_vo;
        }

        public String getWarp_weft() {
            return warp_weft;
        }

        public void setWarp_weft(String warp_weft) {
            this.warp_weft = warp_weft;
        }

        public String getDealer_code() {
            return dealer_code;
        }

        public void setDealer_code(String dealer_code) {
            this.dealer_code = dealer_code;
        }


        /**
         * Amount fields use BigDecimal, which keeps exact decimal digits: adding 0.10 and 0.20
         * gives exactly 0.30. BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal
         * by equals but compareTo returns 0 for them; use compareTo for value checks. Every
         * BigDecimal field is null until set, so arithmetic on an unset one throws
         * NullPointerException.
         */
        public static class WalletVoBean implements Serializable{
            private BigDecimal accp_total_amount;
            private BigDecimal total_amount;
            private BigDecimal exchange_coupon;
            private BigDecimal shop_fund;
            private BigDecimal usable_amount;
            private int iou_state;

            /**
             * Held by reference; when this wallet is serialized, the nested shopTypeDataVoBean is
             * written with it.
             */
            private shopTypeDataVoBean shop_type_data_vo;
            private int approval_status;
            private int brand_id;
            /**
             * Stored independently of shop_type_data_vo.shop_type_name; nothing here copies one
             * into the other.
             */
            private String shop_type_name;
            private String shop_name;
            private BigDecimal cash_coupon;
            private BigDecimal coupon;
            private BigDecimal integral;
            private BigDecimal rebate;
            private String dealer_cm_phone;
            private String factory_cm_phone;
            private int shop_type;
            private String shop_img;
            /**
             * A String, so any ordering by it is text order: "10" comes before "9" under
             * String.compareTo.
             */
            private String sort;
            private BigDecimal ex_integral;
            private BigDecimal ex_rebate;

            /**
             * Has no access modifier, so any class in com.example.kirin.bean can read or write it
             * directly without going through the getter and setter, while the other fields are
             * private.
             */
            String user_status;

            public int getApproval_status() {
                return approval_status;
            }

            public void setApproval_status(int approval_status) {
                this.approval_status = approval_status;
            }

            /**
             * Returns the stored reference itself, so changes made through it alter this wallet's
             * shop type data.
             */
            public shopTypeDataVoBean getShop_type_data_vo() {
                return shop_type_data_vo;
            }

            /**
             * Replacing the reference detaches the previous nested object from this wallet;
             * passing null makes getShop_type_data_vo return null.
             */
            public void setShop_type_data_vo(shopTypeDataVoBean shop_type_data_vo) {
                this.shop_type_data_vo = shop_type_data_vo;
            }

            public String getUser_status() {
                return user_status;
            }

            public void setUser_status(String user_status) {
                this.user_status = user_status;
            }

            public BigDecimal getAccp_total_amount() {
                return accp_total_amount;
            }

            public void setAccp_total_amount(BigDecimal accp_total_amount) {
                this.accp_total_amount = accp_total_amount;
            }

            public BigDecimal getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(BigDecimal total_amount) {
                this.total_amount = total_amount;
            }

            public BigDecimal getExchange_coupon() {
                return exchange_coupon;
            }

            public void setExchange_coupon(BigDecimal exchange_coupon) {
                this.exchange_coupon = exchange_coupon;
            }

            public BigDecimal getShop_fund() {
                return shop_fund;
            }

            public void setShop_fund(BigDecimal shop_fund) {
                this.shop_fund = shop_fund;
            }

            public int getIou_state() {
                return iou_state;
            }

            public void setIou_state(int iou_state) {
                this.iou_state = iou_state;
            }

            public BigDecimal getUsable_amount() {
                return usable_amount;
            }

            public void setUsable_amount(BigDecimal usable_amount) {
                this.usable_amount = usable_amount;
            }

            public BigDecimal getEx_integral() {
                return ex_integral;
            }

            public void setEx_integral(BigDecimal ex_integral) {
                this.ex_integral = ex_integral;
            }

            public BigDecimal getEx_rebate() {
                return ex_rebate;
            }

            public void setEx_rebate(BigDecimal ex_rebate) {
                this.ex_rebate = ex_rebate;
            }

            public int getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(int brand_id) {
                this.brand_id = brand_id;
            }

            public String getShop_type_name() {
                return shop_type_name;
            }

            public void setShop_type_name(String shop_type_name) {
                this.shop_type_name = shop_type_name;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public BigDecimal getCash_coupon() {
                return cash_coupon;
            }

            public void setCash_coupon(BigDecimal cash_coupon) {
                this.cash_coupon = cash_coupon;
            }

            public BigDecimal getCoupon() {
                return coupon;
            }

            public void setCoupon(BigDecimal coupon) {
                this.coupon = coupon;
            }

            public BigDecimal getIntegral() {
                return integral;
            }

            public void setIntegral(BigDecimal integral) {
                this.integral = integral;
            }

            public BigDecimal getRebate() {
                return rebate;
            }

            public void setRebate(BigDecimal rebate) {
                this.rebate = rebate;
            }

            public String getDealer_cm_phone() {
                return dealer_cm_phone;
            }

            public void setDealer_cm_phone(String dealer_cm_phone) {
                this.dealer_cm_phone = dealer_cm_phone;
            }

            public String getFactory_cm_phone() {
                return factory_cm_phone;
            }

            public void setFactory_cm_phone(String factory_cm_phone) {
                this.factory_cm_phone = factory_cm_phone;
            }

            public int getShop_type() {
                return shop_type;
            }

            public void setShop_type(int shop_type) {
                this.shop_type = shop_type;
            }

            public String getShop_img() {
                return shop_img;
            }

            public void setShop_img(String shop_img) {
                this.shop_img = shop_img;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            /**
             * The lowercase class name is used as it stands. As a static nested class it can be
             * built without a WalletVoBean instance, and like its enclosing classes it implements
             * Serializable.
             */
            public static class shopTypeDataVoBean implements Serializable {

                private int id;
                private String shop_type_name;
                private int shop_type_grade;
                /**
                 * An int, not a boolean, so any int value can be stored, and it reads 0 when
                 * unset.
                 */
                private int disable;
                /**
                 * No relation between min_task and max_task is enforced; the setters accept a
                 * min_task larger than max_task.
                 */
                private int min_task;
                private int max_task;
                private int task_interval;
                private String old_shop_type;
                private String shop_type_group;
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
    }
}
