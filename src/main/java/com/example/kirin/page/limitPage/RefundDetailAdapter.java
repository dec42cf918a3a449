/*
 * Shows one row per order in a repayment detail, reusing the row layout from the limit history
 * list. onCreate inflates the row and wraps it in MyHolder, which hides the unused selection image
 * and caches the text views. onBind fills the title, order number, time and amount from the row's
 * bean. It hides the order number or time when that value is empty. Unlike the limit history rows,
 * the amount has no sign prefix and no colour change.
 */
package com.example.kirin.page.limitPage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.RepaymentOrderDetailInfoResultBean;
import com.example.kirin.util.PublicUtils;

public class RefundDetailAdapter extends BaseRecyclerAdapter<RepaymentOrderDetailInfoResultBean.DataBean.VoBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Uses the same row layout as LimitHistoryAdapter, so that layout's ids must stay the same
        // for both adapters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_limit_history, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, RepaymentOrderDetailInfoResultBean.DataBean.VoBean bean) {
        if (holder instanceof MyHolder) {


            if (TextUtils.isEmpty(bean.getBuy_type_name())) {
                ((MyHolder) holder).tv_title.setVisibility(View.GONE);
            } else {
                ((MyHolder) holder).tv_title.setVisibility(View.VISIBLE);
                ((MyHolder) holder).tv_title.setText(bean.getBuy_type_name());
            }
            ((MyHolder) holder).tv_title.setText("购买使用");

            // Each branch sets visibility in both directions, because a recycled row may still be
            // hidden from an earlier bind.
            if (TextUtils.isEmpty(bean.getOrder_sn())) {
                ((MyHolder) holder).tv_content.setVisibility(View.GONE);
            } else {
                ((MyHolder) holder).tv_content.setVisibility(View.VISIBLE);
                ((MyHolder) holder).tv_content.setText("订单单号：" + bean.getOrder_sn());
            }

            // With no completion time the time line is removed completely, so no "时间：" label is
            // shown with an empty value.
            if (TextUtils.isEmpty(bean.getComplete_time())) {
                ((MyHolder) holder).tv_create_time.setVisibility(View.GONE);
            } else {
                ((MyHolder) holder).tv_create_time.setVisibility(View.VISIBLE);
                ((MyHolder) holder).tv_create_time.setText("时间：" + bean.getComplete_time());
            }
            ((MyHolder) holder).tv_operation_amount.setText(PublicUtils.getBigDecimalToString(bean.getOrder_amount()));
        }
    }

    /**
     * Caches only the four text views. The icon in the shared layout is never looked up, so it
     * keeps whatever the layout sets.
     */
    class MyHolder extends BaseRecyclerAdapter<RepaymentOrderDetailInfoResultBean.DataBean.VoBean>.Holder {

        TextView tv_title;
        TextView tv_create_time;
        TextView tv_operation_amount;
        TextView tv_content;

        public MyHolder(View itemView) {
            super(itemView);
            // The shared layout's selection image is not used in this list.
            itemView.findViewById(R.id.img_select).setVisibility(View.GONE);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_create_time = itemView.findViewById(R.id.tv_create_time);
            tv_operation_amount = itemView.findViewById(R.id.tv_operation_amount);
            tv_content = itemView.findViewById(R.id.tv_content);

        }
    }

}
