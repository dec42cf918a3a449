/*
 * Maps the count-info answer: data wraps two lists of per-size rows and one list of totals.
 * shop_scan_list and size_list share the SizeListBean row type, so the same row-reading code works
 * for both.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST shops/scan/goods/count/info.
 */
public class DetailResultBean extends BaseResultBean {

    /**
     * Null until filled, so callers check getData() before reaching the lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SizeListBean> shop_scan_list;
        private List<SizeListBean> size_list;
        private List<ViewListBean> view_list;

        public List<SizeListBean> getShop_scan_list() {
            return shop_scan_list;
        }

        public List<SizeListBean> getSize_list() {
            return size_list;
        }

        public List<ViewListBean> getView_list() {
            return view_list;
        }

        public static class SizeListBean {

            private String goods_name;
            private String goods_size;
            private int num;
            /**
             * ratio is kept as text, not a number, so the caller shows or parses it as received;
             * num is an int count that reads 0 if never filled.
             */
            private String ratio;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_size() {
                return goods_size;
            }

            public int getNum() {
                return num;
            }

            public String getRatio() {
                return ratio;
            }
        }

        public static class ViewListBean {

            /**
             * ViewListBean carries only total_num; view_list is a list, so a caller wanting one
             * total picks an entry itself.
             */
            private int total_num;

            public int getTotal_num() {
                return total_num;
            }
        }
    }
}
