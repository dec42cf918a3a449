package com.example.kirin.util;

import com.example.kirin.bean.DetailResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of the single-bar chart page (StatusUtil.zxHtml): one bar per view-list entry.
 */
public class SinglePoleUtil {

    public static List<Integer> getZxHtmlData(List<DetailResultBean.DataBean.ViewListBean> viewList) {
        List<Integer> bars = new ArrayList<>();
        for (DetailResultBean.DataBean.ViewListBean bean : viewList) {
            bars.add(bean.getTotal_num());
        }
        return bars;
    }
}
