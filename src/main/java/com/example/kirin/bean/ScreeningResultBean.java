/*
 * Models one filter section built in the app: a name, a list of SkuBean options and a point range
 * held as two longs. Each option keeps two separate booleans, select and sureSelect, along with
 * its id and name.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * One filter section (name and its options) of the screening pop-ups; SkuBean is one option.
 */
public class ScreeningResultBean {

    private String name;
    /**
     * Nothing here checks that point_min is at most point_max, and both start at 0.
     */
    private long point_max;
    private long point_min;
    private List<SkuBean> skuBeanList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPoint_max() {
        return point_max;
    }

    public void setPoint_max(long point_max) {
        this.point_max = point_max;
    }

    public long getPoint_min() {
        return point_min;
    }

    public void setPoint_min(long point_min) {
        this.point_min = point_min;
    }

    public List<SkuBean> getSkuBeanList() {
        return skuBeanList;
    }

    public void setSkuBeanList(List<SkuBean> skuBeanList) {
        this.skuBeanList = skuBeanList;
    }

    public static class SkuBean {

        /**
         * An Integer, so id can be null, unlike the int ids in other beans; unboxing a null id
         * into an int throws NullPointerException.
         */
        private Integer id;
        private String name;
        private boolean select;
        /**
         * select and sureSelect are set separately, and neither setter changes the other.
         */
        private boolean sureSelect;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isSureSelect() {
            return sureSelect;
        }

        public void setSureSelect(boolean sureSelect) {
            this.sureSelect = sureSelect;
        }
    }
}
