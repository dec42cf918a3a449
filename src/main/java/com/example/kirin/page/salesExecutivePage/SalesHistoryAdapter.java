/*
 * Binds each history record into an adapter_sales_history row: the month and ratio exactly as
 * given, the two counts followed by "条", and the coupon count followed by "张". It has one view
 * type, and each holder looks up its text views once.
 */
package com.example.kirin.page.salesExecutivePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.RecordResultBean;

public class SalesHistoryAdapter extends BaseRecyclerAdapter<RecordResultBean.DataBean> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sales_history, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, RecordResultBean.DataBean bean) {
        // Only holders built by onCreate are bound; any other holder type is left untouched.
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).tv_check_month.setText(bean.getCheck_month());
            ((MyHolder) holder).tv_total_num.setText(bean.getTotal_num() + "条");
            ((MyHolder) holder).tv_num.setText(bean.getNum() + "条");
            ((MyHolder) holder).tv_ratio.setText(bean.getRatio());
            ((MyHolder) holder).tv_coupon_num.setText(bean.getCoupon_num() + "张");
        }
    }

    /**
     * Looks up the five text views once per inflated row, so each bind only sets text.
     */
    class MyHolder extends Holder {
        TextView tv_check_month, tv_total_num, tv_num, tv_ratio, tv_coupon_num;

        public MyHolder(View view) {
            super(view);
            tv_check_month = view.findViewById(R.id.tv_check_month);
            tv_total_num = view.findViewById(R.id.tv_total_num);
            tv_num = view.findViewById(R.id.tv_num);
            tv_ratio = view.findViewById(R.id.tv_ratio);
            tv_coupon_num = view.findViewById(R.id.tv_coupon_num);
        }
    }
}
