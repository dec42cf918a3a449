/*
 * Binds AddressesResultBean.DataBean rows for the address list: onCreate inflates one row layout
 * into a MyHolder and onBind writes the contact line and the full address into it.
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
 * 地址管理
 */
public class DeptInvoiceInfoAdapter extends BaseRecyclerAdapter<AddressesResultBean.DataBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only for layout parameters.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dept_invoice, parent, false);
        MyHolder holder = new MyHolder(inflate);
        return holder;
    }


    @Override
    public void onBind(RecyclerView.ViewHolder vh, int i, AddressesResultBean.DataBean model) {
        // Other holder types are left untouched.
        if (vh instanceof MyHolder) {
            MyHolder viewHolder = (MyHolder) vh;
            // Name and mobile are joined by four spaces; a null field would appear as "null".
            viewHolder.tv_title.setText(model.getName() + "    " + model.getMobile());
            // Province, city, county and street part are joined with no separator.
            viewHolder.tv_num.setText(model.getProvince() + model.getCity() + model.getCounty() + model.getAddr());
        }

    }

    class MyHolder extends BaseRecyclerAdapter<AddressesResultBean.DataBean>.Holder {
        private TextView tv_title;
        private TextView tv_num;

        public MyHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_num = itemView.findViewById(R.id.tv_num);
        }
    }
}
