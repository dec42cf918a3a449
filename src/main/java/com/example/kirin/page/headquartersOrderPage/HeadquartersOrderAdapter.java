/*
 * Renders headquarters order entries as cards whose heading, two text lines and copy button depend
 * on the order status, and each card holds a nested list of SKU rows. onCreate records the
 * parent's context before building MyHolder, because the holder's constructor uses it for the
 * nested layout manager. onBind picks labels by status, wires the copy button to the clipboard and
 * feeds the SKU list to the holder's own OrderItemAdapter.
 */
package com.example.kirin.page.headquartersOrderPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.HeadquartersOrderResultBean;
import com.example.kirin.bean.SkuListBean;
import com.example.kirin.page.orderPage.OrderItemAdapter;
import com.example.kirin.util.ClipBoardUtil;

import java.util.ArrayList;
import java.util.List;

public class HeadquartersOrderAdapter extends BaseRecyclerAdapter<HeadquartersOrderResultBean.DataBean> {
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_headquarters_order_adapter, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, HeadquartersOrderResultBean.DataBean data) {
        if (holder instanceof MyHolder){
            MyHolder myholder = (MyHolder) holder;
            // Holders are recycled, so both visibilities are reset on every bind before the status
            // branch. Otherwise a card last shown for status 2 would keep its copy button, or one
            // for status 1 its hidden top line.
            myholder.tv_copy.setVisibility(View.GONE);
            myholder.tv_top.setVisibility(View.VISIBLE);
            // Status 1 shows only the pre-order number and submit time. Status 2 shows the order
            // number with the pre-order number below it. Statuses 4 and 3 show the submit time
            // plus a cancel or close time, both read from cancel_datetime.
            if (data.getStatus() == 1){
                myholder.tv_shop_name.setText("预单编号：" + data.getSn());
                myholder.tv_top.setVisibility(View.GONE);
                myholder.tv_bottom.setText("提交时间：" + data.getCreate_time());
            } else if (data.getStatus() == 2){
                myholder.tv_shop_name.setText("订单编号：" + data.getOrder_sn());
                myholder.tv_copy.setVisibility(View.VISIBLE);
                myholder.tv_top.setText("预单编号：" + data.getSn());
                myholder.tv_bottom.setText("提交时间：" + data.getCreate_time());
            } else if (data.getStatus() == 4){
                myholder.tv_shop_name.setText("预单编号：" + data.getSn());
                myholder.tv_top.setText("提交时间：" + data.getCreate_time());
                myholder.tv_bottom.setText("取消时间：" + data.getCancel_datetime());
            } else if (data.getStatus() == 3){
                myholder.tv_shop_name.setText("预单编号：" + data.getSn());
                myholder.tv_top.setText("提交时间：" + data.getCreate_time());
                myholder.tv_bottom.setText("关闭时间：" + data.getCancel_datetime());
            }
            // A new listener is set on each bind so that it captures the current item. The button
            // is visible only for status 2, and an empty order_sn copies nothing.
            myholder.tv_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!data.getOrder_sn().isEmpty())
                        ClipBoardUtil.copy(data.getOrder_sn());
                }
            });
            List<SkuListBean> sku_list = data.getSku_list();
            // A null list is swapped for an empty one, so the nested adapter drops rows left from
            // the previous item.
            if (sku_list != null)
                myholder.adapter.setmDatas(sku_list);
            else
                myholder.adapter.setmDatas(new ArrayList<SkuListBean>());
        }
    }

    class MyHolder extends Holder{
        TextView tv_shop_name;
        RecyclerView rv_list;
        OrderItemAdapter adapter;
        TextView tv_copy;
        TextView tv_top;
        TextView tv_bottom;
        public MyHolder(View v) {
            super(v);
            tv_shop_name = v.findViewById(R.id.tv_shop_name);
            rv_list = v.findViewById(R.id.rv_list);
            ((SimpleItemAnimator)rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            rv_list.setLayoutManager(linearLayoutManager);
            // Each holder keeps its own OrderItemAdapter for its whole life and refills it in
            // onBind.
            adapter = new OrderItemAdapter();
            rv_list.setAdapter(adapter);
            tv_copy = v.findViewById(R.id.tv_copy);
            tv_top = v.findViewById(R.id.tv_top);
            tv_bottom = v.findViewById(R.id.tv_bottom);
        }
    }
}
