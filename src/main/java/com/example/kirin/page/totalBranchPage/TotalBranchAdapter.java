/*
 * Renders the binding-history rows for TotalBranchActivity. Each row shows the head shop's name
 * and a status badge chosen from the bean's bind value, using the same bean type as the popup list
 * but different fields.
 */
package com.example.kirin.page.totalBranchPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.MainShopResultBean;

public class TotalBranchAdapter extends BaseRecyclerAdapter<MainShopResultBean.DataBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_total_branch, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, MainShopResultBean.DataBean bean) {
        if (holder instanceof MyHolder) {
            MyHolder h = (MyHolder) holder;
            h.tv_branch_name.setText(bean.getMainshop_name());
            // Only a bind value of exactly 1 shows the blue "linked" badge; 0 or any other value
            // shows the red "unbound" badge. Both branches set the text and the background, so
            // recycled rows never keep stale styling.
            if (bean.getBind() == 1) {
                h.tv_status.setBackgroundResource(R.drawable.blue_round_corner_bg_23);
                h.tv_status.setText("已关联");
            } else {
                h.tv_status.setBackgroundResource(R.drawable.red_round_corner_bg);
                h.tv_status.setText("已解绑");
            }
        }
    }

    class MyHolder extends Holder {
        TextView tv_total_name, tv_status, tv_branch_name;

        public MyHolder(View itemView) {
            super(itemView);
            tv_total_name = itemView.findViewById(R.id.tv_total_name);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_branch_name = itemView.findViewById(R.id.tv_branch_name);
        }
    }
}
