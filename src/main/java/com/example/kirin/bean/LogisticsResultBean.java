/*
 * Maps the express company answer: data holds ship_mobile and a list of companies, each with an
 * id, a name and a select flag.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST after-sales-point/listExpress.
 */
public class LogisticsResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ExpressCompanyVosBean> express_company_vos;
        /**
         * ship_mobile is a single string for the whole answer, not one per company.
         */
        private String ship_mobile;

        public List<ExpressCompanyVosBean> getExpress_company_vos() {
            return express_company_vos;
        }

        public String getShip_mobile() {
            return ship_mobile;
        }

        public static class ExpressCompanyVosBean {

            private int id;
            private String name;
            /**
             * select starts false and every company field has a setter, so a caller can mark one
             * company as chosen in place; getExpress_company_vos returns the same list, so the
             * mark is seen through it.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public void setId(int id) {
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
        }
    }
}
