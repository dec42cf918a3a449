/*
 * Shows each spec value of a product as one tag in a flow layout, drawing the selected value on
 * one rounded-corner background and the others on another. The selection is read from each bean's
 * select flag every time a tag view is built. To change the selection, callers set those flags
 * through the list from getDatas and then ask the layout to redraw.
 */
package com.example.kirin.page.pointsPage.projectPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.kirin.R;
import com.example.kirin.bean.GoodsSkuDetailPointResultBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class PointCommodityFlowAdapter extends TagAdapter<GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean> {

    private Context context;
    private List<GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean> list;

    public PointCommodityFlowAdapter(Context context, List<GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean> datas) {
        super(datas);

        // Keeps the same list reference that was handed to the parent adapter, so getDatas returns
        // exactly the beans the tags are drawn from.
        list = datas;

        this.context = context;

    }

    public List<GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean> getDatas(){
        return list;
    }

    @Override
    public View getView(FlowLayout parent, int position, GoodsSkuDetailPointResultBean.DataBean.SpecListHashCodeBean s) {

        // Builds a new view for every tag. Inflating with a null parent means the layout params on
        // the item layout's root are not applied.
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.screening_item_select, null);

        textView.setText(s.getSpec_value());

        if (s.isSelect()){
            textView.setBackgroundResource(R.drawable.yellow_round_corner_bg_4);
        }else {
            textView.setBackgroundResource(R.drawable.f5_round_corner_bg_4);
        }

        return textView;
    }
}
