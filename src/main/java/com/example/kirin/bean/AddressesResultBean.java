/*
 * Gson target shared by the apply-log list and the address list, so one DataBean holds the address
 * fields and, beside them, their *_change counterparts. Which fields are filled depends on the
 * endpoint. Each DataBean is Serializable so it can be put into an Intent or Bundle extra.
 * def_addr is the only field with a setter.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of GET members/apply/log/list, GET members/listAddresses.
 */
public class AddressesResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable works here because every field is a String or an int.
     */
    public static class DataBean implements Serializable {

        private String addr;
        private int addr_id;
        private String city;
        /**
         * Each *_change field pairs with the plain field of the same stem, e.g. city and
         * city_change, province and province_change.
         */
        private String city_change;
        private int city_id;
        private String county;
        private String county_change;
        private int county_id;
        private String create_date;
        /**
         * An int from the server rather than a boolean, and the only field that can be changed
         * after parsing.
         */
        private int def_addr;
        private String mobile;
        private String mobile_change;
        private String name;
        private String name_change;
        private String province;
        private String province_change;
        private int province_id;
        private String shop_name;
        private int status;

        public String getAddr() {
            return addr;
        }

        public int getAddr_id() {
            return addr_id;
        }

        public String getCity() {
            return city;
        }

        public String getCity_change() {
            return city_change;
        }

        public int getCity_id() {
            return city_id;
        }

        public String getCounty() {
            return county;
        }

        public String getCounty_change() {
            return county_change;
        }

        public int getCounty_id() {
            return county_id;
        }

        public String getCreate_date() {
            return create_date;
        }

        public int getDef_addr() {
            return def_addr;
        }

        public void setDef_addr(int def_addr) {
            this.def_addr = def_addr;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMobile_change() {
            return mobile_change;
        }

        public String getName() {
            return name;
        }

        public String getName_change() {
            return name_change;
        }

        public String getProvince() {
            return province;
        }

        public String getProvince_change() {
            return province_change;
        }

        public int getProvince_id() {
            return province_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getStatus() {
            return status;
        }
    }
}
