/*
 * Binds application records for the history list: onCreate inflates one row layout into a MyHolder
 * and onBind writes the date, shop name, requested name, mobile and region, plus a status label.
 * The status label's text and background colour are chosen by the record's status code.
 */
package com.example.kirin.page.invoicePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.AddressesResultBean;

/**
 * 申请记录列表
 */
public class DeptInvoiceInfoHistoryAdapter extends BaseRecyclerAdapter<AddressesResultBean.DataBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView can attach the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dept_invoice_history, parent, false);
        MyHolder holder = new MyHolder(inflate);
        return holder;
    }


    @Override
    public void onBind(RecyclerView.ViewHolder vh, int i, AddressesResultBean.DataBean model) {
        // Other holder types are left untouched.
        if (vh instanceof MyHolder) {
            MyHolder viewHolder = (MyHolder) vh;
            viewHolder.tv_create_date.setText("申请时间：" + model.getCreate_date());
            viewHolder.tv_shop_name.setText(model.getShop_name());
            viewHolder.tv_name_change.setText(model.getName_change());
            viewHolder.tv_mobile_change.setText(model.getMobile_change());
            // Only province, city and county are joined, with no separator; the street part is not
            // shown here.
            viewHolder.tv_address_change.setText(model.getProvince_change() + model.getCity_change() + model.getCounty_change());
            // 1 gives the pending label on an orange background, 2 the approved label on blue, and
            // 3 the rejected label on red.
            if (model.getStatus() == 1) {
                viewHolder.tv_status.setText("待审核");
                viewHolder.tv_status.setBackgroundResource(R.drawable.orange_round_corner_bg_23);
            } else if (model.getStatus() == 2) {
                viewHolder.tv_status.setText("已通过");
                viewHolder.tv_status.setBackgroundResource(R.drawable.blue_round_corner_bg_23);
            } else if (model.getStatus() == 3) {
                viewHolder.tv_status.setText("已驳回");
                // Status values other than 1, 2 and 3 set nothing, so tv_status keeps what this
                // holder last displayed.
                viewHolder.tv_status.setBackgroundResource(R.drawable.red_round_corner_bg);
            }
        }

    }

    class MyHolder extends BaseRecyclerAdapter<AddressesResultBean.DataBean>.Holder {
        private TextView tv_create_date;
        private TextView tv_status;
        private TextView tv_shop_name;
        private TextView tv_name_change;
        private TextView tv_mobile_change;
        private TextView tv_address_change;

        /**
         * Looks up the six text views once per holder so that onBind only sets their contents.
         */
        public MyHolder(View itemView) {
            super(itemView);
            tv_create_date = itemView.findViewById(R.id.tv_create_date);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
            tv_name_change = itemView.findViewById(R.id.tv_name_change);
            tv_mobile_change = itemView.findViewById(R.id.tv_mobile_change);
            tv_address_change = itemView.findViewById(R.id.tv_address_change);
        }
    }
}
