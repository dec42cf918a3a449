/*
 * Fills each order row inside a bill card with the purchase type title, the payment time, the
 * order number and the order amount. Whether a string is empty decides what each row shows. The
 * adapter keeps no state beyond the base class's data list, which WaitingPayAdapter replaces on
 * every bind.
 */
package com.example.kirin.page.limitPage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.IouOrderResultBean;
import com.example.kirin.util.StringUtil;

public class WaitingPayItemAdapter extends BaseRecyclerAdapter<IouOrderResultBean.DataBean.ItemsBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_limit_history, parent, false);
        MyHolder holder = new MyHolder(v);
        return holder;

    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, IouOrderResultBean.DataBean.ItemsBean itemsBean) {
        // An empty or null type name hides the title, and the else branch shows it again, because
        // a recycled row may still have it hidden.
        if (TextUtils.isEmpty(itemsBean.getBuy_type_name())) {
            ((MyHolder) holder).tv_title.setVisibility(View.GONE);
        } else {
            ((MyHolder) holder).tv_title.setVisibility(View.VISIBLE);
            ((MyHolder) holder).tv_title.setText(itemsBean.getBuy_type_name());
        }

        // With no payment time the label is still shown, just without a value.
        if (TextUtils.isEmpty(itemsBean.getPayment_time())) {
            ((MyHolder) holder).tv_create_time.setText("时间：");
        } else {
            ((MyHolder) holder).tv_create_time.setText("时间：" + itemsBean.getPayment_time());
        }

        // Both branches make the order line visible, so it is never left hidden; only the text
        // after the label differs.
        if (TextUtils.isEmpty(itemsBean.getOrder_sn())) {
            ((MyHolder) holder).tv_content.setVisibility(View.VISIBLE);
            ((MyHolder) holder).tv_content.setText("订单单号：");
        } else {
            ((MyHolder) holder).tv_content.setVisibility(View.VISIBLE);
            ((MyHolder) holder).tv_content.setText("订单单号：" + itemsBean.getOrder_sn());
        }

        ((MyHolder) holder).tv_operation_amount.setText(StringUtil.moneyNeedTwo(itemsBean.getOrder_amount()));
    }

    /**
     * Holds the row's views, looked up once for each inflated row.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        ImageView img_icon;
        TextView tv_title;
        TextView tv_create_time;
        TextView tv_operation_amount;
        TextView tv_content;

        public MyHolder(View view) {
            super(view);
            img_icon = (ImageView) view.findViewById(R.id.img_icon);
            tv_title = view.findViewById(R.id.tv_title);
            tv_create_time = view.findViewById(R.id.tv_create_time);
            tv_operation_amount = view.findViewById(R.id.tv_operation_amount);
            tv_content = view.findViewById(R.id.tv_content);
        }
    }
}
