/*
 * Lists one row per past month from MonthListResultBean.DataBean. Each row shows the year, the
 * month, the scan-in count, the task target and whether the amount was earned. integral_type, set
 * by the owning activity, picks the points or rebate suffix. When a row's detail view is tapped,
 * the registered listener receives that row's position, and the activity then looks the row up
 * again by position.
 */
package com.example.kirin.page.moonWaxingPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.MonthListResultBean;
import com.example.kirin.interfac.setOnClickListener;

public class PredictAcquireAdapter extends BaseRecyclerAdapter<MonthListResultBean.DataBean> {

    /**
     * May be null, in which case detail taps are ignored.
     */
    private setOnClickListener onClickListener;
    /**
     * Stays 0 until set, which gives the rebate wording.
     */
    private int integral_type;

    public void setIntegral_type(int integral_type) {
        this.integral_type = integral_type;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_predict_qcquire, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, MonthListResultBean.DataBean bean) {
        if (holder instanceof MyHolder) {
            // The month is split on "-" into year and month. For example, "YYYY-03" shows YYYY年
            // and 03月, keeping the leading zero. A completion flag other than 2 shows the
            // not-completed text with the same amount.
            String[] array = bean.getMonth().split("-");
            ((MyHolder) holder).tv_year.setText(array[0] + "年");
            ((MyHolder) holder).tv_month.setText(array[1] + "月");
            ((MyHolder) holder).tv_scan_in_num.setText(String.valueOf(bean.getScan_in_num()));
            ((MyHolder) holder).tv_shop_task_m.setText(String.valueOf(bean.getShop_task_m()));
            //任务是否完成 2已完成
            if (bean.getComplete_flag() == 2)
                ((MyHolder) holder).tv_complete_flag.setText("已获得" + bean.getAmount() + (integral_type == 5 ? "积分！" : "返利！"));
            else
                ((MyHolder) holder).tv_complete_flag.setText("未完成门店任务，未获得" + bean.getAmount() + (integral_type == 5 ? "积分！" : "返利！"));
            ((MyHolder) holder).tv_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new listener is attached on every bind and captures that bind's
                    // RealPosition, so a recycled holder reports its current row.
                    if (onClickListener != null)
                        onClickListener.OnClickListener(RealPosition);
                }
            });
        }
    }

    class MyHolder extends Holder {

        TextView tv_detail, tv_scan_in_num, tv_shop_task_m, tv_month, tv_year, tv_complete_flag;

        /**
         * Each child view is looked up once per holder, so onBind only sets text and listeners.
         */
        public MyHolder(View itemView) {
            super(itemView);
            tv_detail = itemView.findViewById(R.id.tv_detail);
            tv_scan_in_num = itemView.findViewById(R.id.tv_scan_in_num);
            tv_shop_task_m = itemView.findViewById(R.id.tv_shop_task_m);
            tv_month = itemView.findViewById(R.id.tv_month);
            tv_year = itemView.findViewById(R.id.tv_year);
            tv_complete_flag = itemView.findViewById(R.id.tv_complete_flag);
        }
    }

    public void setOnClickListener(setOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
