/*
 * Renders bill entries as rows of the integral item layout. onCreate inflates a row, and MyHolder
 * finds its four text views once. onBind copies the description, id, date string and amount of one
 * entry into them.
 */
package com.example.kirin.page.integralPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.IntegralBillInfoResultBean;

public class IntegralAdapter extends BaseRecyclerAdapter<IntegralBillInfoResultBean.DataBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_integral_adapter, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder h, int position, IntegralBillInfoResultBean.DataBean info) {
        // Only the holder type is tested, and info is used directly, so each entry handed in must
        // be non-null.
        if (h instanceof MyHolder) {
            MyHolder holder = (MyHolder) h;


            holder.tv_busi_describe.setText(info.getBusi_describe());
            // Numbers go through String.valueOf so they are shown as text, not passed to
            // setText(int) as a string resource id.
            holder.tv_id.setText(String.valueOf(info.getId()));
            holder.tv_busi_date_str.setText(info.getBusi_date_str());
            holder.tv_amount.setText(String.valueOf(info.getAmount()));

        }
    }

    class MyHolder extends Holder {


        TextView tv_busi_describe;
        TextView tv_id;
        TextView tv_busi_date_str;
        TextView tv_amount;

        public MyHolder(View itemView) {
            super(itemView);

            tv_busi_describe = itemView.findViewById(R.id.tv_busi_describe);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_busi_date_str = itemView.findViewById(R.id.tv_busi_date_str);
            tv_amount = itemView.findViewById(R.id.tv_amount);

        }
    }
}
