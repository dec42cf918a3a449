/*
 * Renders each advance bill entry as a row of adapter_advance_list showing the type name, signed
 * amount, creation date and remaining balance. onCreate builds a MyHolder that caches the four
 * TextViews once. onBind then fills them from the row's DataBean each time the row is shown.
 */
package com.example.kirin.page.balancePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.base.MyAppLocation;
import com.example.kirin.bean.AdvanceBillResultBean;

public class AdvanceListAdapter extends BaseRecyclerAdapter<AdvanceBillResultBean.DataBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_advance_list, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, AdvanceBillResultBean.DataBean data) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            //设置内容
            myHolder.tv_bill_type_name.setText(data.getBill_type_name());
            // A deduction (bill_add_sub 0) shows as "-amount" in tv_333, and any other value shows
            // as "+amount" in tv_red. Both branches set the colour because a recycled holder would
            // otherwise keep the previous row's colour.
            if (data.getBill_add_sub() == 0) {
                myHolder.tv_amount.setText("-" + data.getAmount());
                // The colour is resolved through the application instance from MyAppLocation,
                // because the adapter holds no context of its own.
                myHolder.tv_amount.setTextColor(MyAppLocation.getInstance().getResources().getColor(R.color.tv_333));
            } else {
                myHolder.tv_amount.setText("+" + data.getAmount());
                myHolder.tv_amount.setTextColor(MyAppLocation.getInstance().getResources().getColor(R.color.tv_red));
            }
            myHolder.tv_create_date.setText(data.getCreate_date());
            // The balance is labelled in front of the value, so a surplus of 120.5 shows as
            // "余额：120.5".
            myHolder.tv_surplus_amount.setText("余额：" + data.getSurplus_amount());
        }
    }

    class MyHolder extends Holder {
        TextView tv_bill_type_name;
        TextView tv_amount;
        TextView tv_create_date;
        TextView tv_surplus_amount;

        public MyHolder(View itemView) {
            super(itemView);
            // The lookups run once per holder, so later binds only set text and colour.
            tv_bill_type_name = (TextView) itemView.findViewById(R.id.tv_bill_type_name);
            tv_amount = (TextView) itemView.findViewById(R.id.tv_amount);
            tv_create_date = (TextView) itemView.findViewById(R.id.tv_create_date);
            tv_surplus_amount = (TextView) itemView.findViewById(R.id.tv_surplus_amount);
        }
    }
}
