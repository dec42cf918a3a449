/*
 * Shows a history list of limit changes, one row per entry, with a title, a time, a description
 * and a signed, colour-coded amount. onCreate inflates the row layout and saves the parent's
 * Context. onBind later uses that Context to look up colours. The base adapter supplies each row's
 * bean, and MyHolder caches the row's child views so each bind only sets values on them.
 */
package com.example.kirin.page.limitPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ListIouAccountResultBean;
import com.example.kirin.util.PublicUtils;

import java.math.BigDecimal;

public class LimitHistoryAdapter extends BaseRecyclerAdapter<ListIouAccountResultBean.DataBean> {
    /**
     * Set in onCreate and read in onBind. RecyclerView always creates a holder before it binds
     * one, so the field is filled before any bind reads it.
     */
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Saved so onBind can resolve colour resources, since onBind gets no parent view.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_limit_history, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, ListIouAccountResultBean.DataBean bean) {
        // Every bind sets all text and colours again, because recycled holders still hold the
        // previous row's values.
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).tv_title.setText(bean.getOperator_type_name());
            ((MyHolder) holder).tv_create_time.setText("时间：" + bean.getOperator_time());
            ((MyHolder) holder).tv_content.setText(bean.getAdjust_desc());
            ((MyHolder) holder).tv_content.setTextColor(context.getResources().getColor(R.color.tv_333));
            // Only a strictly positive amount gets a "+" prefix and the red colour. For example,
            // 50 shows as "+" followed by the formatted 50 in red. Zero and negative amounts take
            // the else branch and show the formatted value alone in the default colour.
            if (bean.getAdjust_amount().compareTo(BigDecimal.ZERO)>0 ){
                ((MyHolder) holder).tv_operation_amount.setText("+"+PublicUtils.getBigDecimalToString(bean.getAdjust_amount()));
                ((MyHolder) holder).tv_operation_amount.setTextColor(context.getResources().getColor(R.color.tv_red));
            }else {
                ((MyHolder) holder).tv_operation_amount.setText(PublicUtils.getBigDecimalToString(bean.getAdjust_amount()));
                ((MyHolder) holder).tv_operation_amount.setTextColor(context.getResources().getColor(R.color.tv_333));
            }
            ((MyHolder) holder).img_icon.setImageResource(R.mipmap.pay_detail_ious);
        }
    }

    /**
     * Finds each child view once, when the holder is built, so binding never has to search the
     * view tree.
     */
    class MyHolder extends BaseRecyclerAdapter<ListIouAccountResultBean.DataBean>.Holder {

        ImageView img_icon;
        TextView tv_title;
        TextView tv_create_time;
        TextView tv_operation_amount;
        TextView tv_content;

        public MyHolder(View itemView) {
            super(itemView);
            // The row layout has a selection image that this list does not use, so it is hidden
            // for every row.
            itemView.findViewById(R.id.img_select).setVisibility(View.GONE);
            img_icon = itemView.findViewById(R.id.img_icon);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_create_time = itemView.findViewById(R.id.tv_create_time);
            tv_operation_amount = itemView.findViewById(R.id.tv_operation_amount);
            tv_content = itemView.findViewById(R.id.tv_content);

        }
    }

}
