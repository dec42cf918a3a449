/*
 * Lists a goods SKU's specifications, one row per SpecListBean. Each row's title shows the spec
 * name, and its TagFlowLayout shows the spec value as a single tag through a CommodityFlowAdapter.
 * onBind hands that tag adapter the context captured when a holder was created, so a bind is
 * expected to follow at least one onCreate.
 */
package com.example.kirin.page.commodityInfoPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.GoodsSkuDetailResultBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CommodityInfoAdapter extends BaseRecyclerAdapter<GoodsSkuDetailResultBean.DataBean.SpecListBean> {
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Kept for onBind, which has no parent view to take a context from.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commodity_info_adapter, parent, false);

        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, final GoodsSkuDetailResultBean.DataBean.SpecListBean entity) {
        if (holder instanceof MyHolder) {
            final MyHolder viewHolder = (MyHolder) holder;
            viewHolder.tv_title.setText(entity.getSpec_name());
            // A new one-element list and adapter are made on every bind, replacing whatever a
            // recycled row showed. For example, spec value "Red" gives a single "Red" tag.
            List<String> list = new ArrayList<>();
            list.add(entity.getSpec_value());
            CommodityFlowAdapter flowAdapter = new CommodityFlowAdapter(context, list);
            viewHolder.id_flowlayout.setAdapter(flowAdapter);
        }
    }

    class MyHolder extends BaseRecyclerAdapter<GoodsSkuDetailResultBean.DataBean.SpecListBean>.Holder {

        TagFlowLayout id_flowlayout;
        TextView tv_title;

        public MyHolder(View inflate) {
            super(inflate);
            tv_title = (TextView) inflate.findViewById(R.id.tv_title);
            id_flowlayout = (TagFlowLayout) inflate.findViewById(R.id.id_flowlayout);

        }
    }

}
