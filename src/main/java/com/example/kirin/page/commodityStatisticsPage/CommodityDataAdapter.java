/*
 * Shows one period's five counters as tiles in a nested grid, where each CommodityBean.ListBean
 * becomes one item with its number on top and its label below. The outer
 * CommodityStatisticsAdapter creates one instance per row, fills it and sets its item-click
 * listener, so this class only inflates and binds.
 */
package com.example.kirin.page.commodityStatisticsPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.CommodityBean;

public class CommodityDataAdapter extends BaseRecyclerAdapter<CommodityBean.ListBean> {


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup p, int ViewType) {
        return new MyHolder(LayoutInflater.from(p.getContext()).inflate(R.layout.adapter_item_commodity_data, p, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder Holder, int RealPosition, CommodityBean.ListBean data) {
        MyHolder holder = (MyHolder) Holder;
        // The count goes through String.valueOf before setText, so the value itself is shown as
        // text whatever its type.
        String contentData = String.valueOf(data.getContent_data());
        holder.tv_item_top.setText(contentData);
        holder.tv_item_bottom.setText(data.getTitle());
    }


    class MyHolder extends Holder {
        TextView tv_item_top;
        TextView tv_item_bottom;

        public MyHolder(View view) {
            super(view);
            tv_item_top = view.findViewById(R.id.tv_item_top);
            tv_item_bottom = view.findViewById(R.id.tv_item_bottom);
        }
    }
}
