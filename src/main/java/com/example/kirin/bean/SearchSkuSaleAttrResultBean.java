/*
 * Describes sale attributes in two lists: price strings, and spec groups that each name a spec and
 * list its values with numeric ids. Callers walk data, then goodsSpec, then
 * goods_all_attr_value_list.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET goods/search/searchSkuSaleAttr.
 */
public class SearchSkuSaleAttrResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Prices arrive as strings here, unlike the double prices of other answers, so callers
         * must parse them before any arithmetic.
         */
        private List<String> goodsPrice;
        private List<GoodsSpecBean> goodsSpec;

        public List<String> getGoodsPrice() {
            return goodsPrice;
        }

        public List<GoodsSpecBean> getGoodsSpec() {
            return goodsSpec;
        }

        public static class GoodsSpecBean {

            private List<GoodsAllAttrValueListBean> goods_all_attr_value_list;
            private String spec_name;

            public List<GoodsAllAttrValueListBean> getGoods_all_attr_value_list() {
                return goods_all_attr_value_list;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public static class GoodsAllAttrValueListBean {

                private String spec_value;
                /**
                 * The id is a plain int and reads 0 when the answer omits it.
                 */
                private int spec_value_id;

                public String getSpec_value() {
                    return spec_value;
                }

                public int getSpec_value_id() {
                    return spec_value_id;
                }
            }
        }
    }
}
