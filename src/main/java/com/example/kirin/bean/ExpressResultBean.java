/*
 * Maps the express lookup: data carries the courier number, a name and a list of trace entries,
 * each a DataBean with context, refuse_txt, status and time strings. Both nested classes implement
 * Serializable, so a DataBeanX and its entries can be written out together with Java serialization
 * when the list object itself is serializable.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of GET express.
 */
public class ExpressResultBean extends BaseResultBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {

        private String courier_num;
        /**
         * This inner list shares the name data with the outer field but holds the trace entries,
         * one level down.
         */
        private List<DataBean> data;
        private String name;

        public String getCourier_num() {
            return courier_num;
        }

        public List<DataBean> getData() {
            return data;
        }

        public String getName() {
            return name;
        }

        public static class DataBean implements Serializable {

            /**
             * Every entry field has a setter, so callers can rewrite an entry after it arrives;
             * status and time stay strings, not parsed values.
             */
            private String context;
            private String refuse_txt;
            private String status;
            private String time;

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getRefuse_txt() {
                return refuse_txt;
            }

            public void setRefuse_txt(String refuse_txt) {
                this.refuse_txt = refuse_txt;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
