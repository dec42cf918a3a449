package com.example.kirin.bean;

/**
 * Answer of GET goods/getGoodsSkuDetail/{goods_id}: the same answer as
 * GoodsSkuDetailPointResultBean, under the name the goods-detail screens use (DataBean and
 * DataBean.SpecListBean come with it).
 */
public class GoodsSkuDetailResultBean extends GoodsSkuDetailPointResultBean {
}
