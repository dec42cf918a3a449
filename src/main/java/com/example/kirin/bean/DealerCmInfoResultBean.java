/*
 * Holds a reply describing one dealer: its code, name and region, one factory contact with id,
 * name and phone, and a list of dealer contacts in DealerCmInfoVoBean. Callers get a single
 * DataBean that owns the nested list, and every value goes through plain getters and setters.
 */
package com.example.kirin.bean;

import java.util.List;

public class DealerCmInfoResultBean extends BaseResultBean  {


    /**
     * dealer_code : QA212736
     * dealer_cm_info_vo : [{"dealer_cm_name":"","dealer_cm_phone":"","dealer_cm_id":"113"},{"dealer_cm_name":"","dealer_cm_phone":"","dealer_cm_id":"81"}]
     * factory_cm_id : 150
     * dealer_name :
     * large_area : 华北
     * large_area_code : A
     * factory_cm_name :
     * factory_cm_phone :
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String dealer_code;
        /**
         * factory_cm_id is an int, while dealer_cm_id in DealerCmInfoVoBean is a String. The
         * sample shows this too, with 150 unquoted and "113" quoted, so comparing the two ids
         * needs a conversion.
         */
        private int factory_cm_id;
        private String dealer_name;
        /**
         * large_area holds the region name and large_area_code its short code, as in the sample
         * pair 华北 and A. The two are stored separately, and nothing here keeps them in agreement.
         */
        private String large_area;
        private String large_area_code;
        private String factory_cm_name;
        private String factory_cm_phone;
        /**
         * This is null until set. The setter stores the list it is given, so the getter returns
         * that same list, and changes made to it through either reference are visible through this
         * bean.
         */
        private List<DealerCmInfoVoBean> dealer_cm_info_vo;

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

        public List<DealerCmInfoVoBean> getDealer_cm_info_vo() {
            return dealer_cm_info_vo;
        }

        public void setDealer_cm_info_vo(List<DealerCmInfoVoBean> dealer_cm_info_vo) {
            this.dealer_cm_info_vo = dealer_cm_info_vo;
        }

        /**
         * One entry of dealer_cm_info_vo. The sample shows several per dealer, each with its own
         * id and with name and phone that may be empty.
         */
        public static class DealerCmInfoVoBean {
            private String dealer_cm_name;
            private String dealer_cm_phone;
            private String dealer_cm_id;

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
        }
    }
}
