package com.example.kirin.bean;

import java.util.List;

/**
 * One specification (name and its values) of a points goods, grouped by ProjectDetalActivity.
 */
public class SpecificationResultBean {

    private List<GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean> list;
    private String specName;

    public List<GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean> getList() {
        return list;
    }

    public void setList(List<GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean> list) {
        this.list = list;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }
}
