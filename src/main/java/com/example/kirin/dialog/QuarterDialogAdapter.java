/*
 * Supplies the monthly rows of the quarterly dialog: each row is inflated from layout_dialog_yd
 * and gets one line saying whether that month's settlement was issued. Binding reads cal_pre_month
 * and complete_flag from each VosBean.
 */
package com.example.kirin.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.TaskCompleteInfoResultBean;

/**
 * Row data type comes from BaseRecyclerAdapter; only onCreate and onBind are overridden here.
 */
public class QuarterDialogAdapter extends BaseRecyclerAdapter<TaskCompleteInfoResultBean.DataBean.VosBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dialog_yd, parent, false);
        return new MyHolder(layout);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, TaskCompleteInfoResultBean.DataBean.VosBean data) {
        if (viewHolder instanceof MyHolder) {
            // A month value with exactly one hyphen splits into two parts printed as year then
            // month; with no hyphen or more than one, the row's text is not set.
            String[] month = data.getCal_pre_month().split("-");
            if (month.length == 2) {
                // Flag 0 reads as not settled; any other value reads as issued.
                if (data.getComplete_flag() == 0) {
                    ((MyHolder) viewHolder).tv_shop_task_q.setText(month[0] + "年" + month[1] + "月月结未完成");

                } else {
                    ((MyHolder) viewHolder).tv_shop_task_q.setText(month[0] + "年" + month[1] + "月月结已发放");
                }
            }
        }
    }

    /**
     * Holds the single TextView so binding does not look it up again for each row.
     */
    class MyHolder extends BaseRecyclerAdapter<TaskCompleteInfoResultBean.DataBean.VosBean>.Holder {
        private TextView tv_shop_task_q;

        public MyHolder(View itemView) {
            super(itemView);
            tv_shop_task_q = itemView.findViewById(R.id.tv_shop_task_q);
        }
    }
}
