/*
 * Maps the file list answer: each DataBean names one file with its format, an image path, a url
 * path, a view count, an id and a creation time.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST knowledge/listFile.
 */
public class ListFileResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String create_time;
        /**
         * file_format is text, so a caller choosing how to open a file compares the string itself.
         */
        private String file_format;
        private String file_name;
        private int id;
        private String img_path;
        private String url_path;
        /**
         * view_count is an int that reads 0 until filled; nothing here updates it.
         */
        private int view_count;

        public String getCreate_time() {
            return create_time;
        }

        public String getFile_format() {
            return file_format;
        }

        public String getFile_name() {
            return file_name;
        }

        public int getId() {
            return id;
        }

        public String getImg_path() {
            return img_path;
        }

        public String getUrl_path() {
            return url_path;
        }

        public int getView_count() {
            return view_count;
        }
    }
}
