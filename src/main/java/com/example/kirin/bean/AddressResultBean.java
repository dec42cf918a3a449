/*
 * Response bean for a three-level place tree: data lists top-level entries, each holds city_vos,
 * and each of those holds area_vo_list. Every level stores a name, a code and a parent_code, and
 * at all three levels the Gson @SerializedName annotation maps the JSON key code onto the Java
 * field codeX. Grouping comes only from the list nesting, because the beans never check that a
 * child's parent_code matches its parent's code.
 */
package com.example.kirin.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressResultBean extends BaseResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        /**
         * Top-level code is an int while city and area codes are long, so values above
         * Integer.MAX_VALUE fit only at the lower levels.
         */
        @SerializedName("code")
        private int codeX;
        private int parent_code;
        private List<CityVosBean> city_vos;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCodeX() {
            return codeX;
        }

        public void setCodeX(int codeX) {
            this.codeX = codeX;
        }

        public int getParent_code() {
            return parent_code;
        }

        public void setParent_code(int parent_code) {
            this.parent_code = parent_code;
        }

        /**
         * Returns the stored list reference itself, which is null when unset, so null-check before
         * iterating.
         */
        public List<CityVosBean> getCity_vos() {
            return city_vos;
        }

        public void setCity_vos(List<CityVosBean> city_vos) {
            this.city_vos = city_vos;
        }

        public static class CityVosBean {
            private String name;
            @SerializedName("code")
            private long codeX;
            /**
             * A city's parent_code is an int even though codes at this level and below are long.
             */
            private int parent_code;
            private List<AreaVoListBean> area_vo_list;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public long getCodeX() {
                return codeX;
            }

            public void setCodeX(long codeX) {
                this.codeX = codeX;
            }

            public int getParent_code() {
                return parent_code;
            }

            public void setParent_code(int parent_code) {
                this.parent_code = parent_code;
            }

            public List<AreaVoListBean> getArea_vo_list() {
                return area_vo_list;
            }

            public void setArea_vo_list(List<AreaVoListBean> area_vo_list) {
                this.area_vo_list = area_vo_list;
            }

            public static class AreaVoListBean {
                private String name;
                @SerializedName("code")
                private long codeX;
                /**
                 * Here parent_code is long, the same type as the city-level code above it.
                 */
                private long parent_code;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public long getCodeX() {
                    return codeX;
                }

                public void setCodeX(long codeX) {
                    this.codeX = codeX;
                }

                public long getParent_code() {
                    return parent_code;
                }

                public void setParent_code(long parent_code) {
                    this.parent_code = parent_code;
                }
            }
        }
    }
}
