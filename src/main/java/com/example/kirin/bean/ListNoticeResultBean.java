/*
 * Maps the notice list: data wraps a second data list of notices, each with content, a notice_type
 * code, a send time text and a title.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET members/member-nocice-logs/listNotice.
 */
public class ListNoticeResultBean extends BaseResultBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String content;
            /**
             * notice_type reads 0 until filled; this class gives its values no meaning.
             */
            private int notice_type;
            /**
             * send_time_text is already text, so it can be shown without formatting.
             */
            private String send_time_text;
            private String title;

            public String getContent() {
                return content;
            }

            public int getNotice_type() {
                return notice_type;
            }

            public String getSend_time_text() {
                return send_time_text;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
