/*
 * Supplies the grid of preset recharge amounts. onCreate inflates adapter_recharge into a MyHolder
 * for each cell, and onBind shows the bean's pay_way with a "¥" prefix. Storing the data and
 * dispatching item clicks is left to BaseRecyclerAdapter.
 */
package com.example.kirin.page.rechargePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.PayWayResultBean;

public class RechargeAdapter extends BaseRecyclerAdapter<PayWayResultBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recharge, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, PayWayResultBean data) {
        // Holders that are not MyHolder are left unchanged.
        if (viewHolder instanceof MyHolder) {
            MyHolder holder = (MyHolder) viewHolder;
            // For example, "1000" is shown as "¥1000".
            holder.tv_money.setText("¥" + data.getPay_way());
        }
    }

    /**
     * Looks up tv_money once when the holder is created, so binding only sets its text.
     */
    class MyHolder extends BaseRecyclerAdapter<PayWayResultBean>.Holder {
        TextView tv_money;

        public MyHolder(View itemView) {
            super(itemView);
            tv_money = itemView.findViewById(R.id.tv_money);
        }
    }
}
