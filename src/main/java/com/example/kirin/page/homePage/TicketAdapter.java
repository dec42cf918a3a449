/*
 * Renders coupon issue beans as list rows. onCreate inflates the ticket row layout and wraps it in
 * MyHolder, which finds its three text views once per row. onBind fills those views from one bean,
 * with the amount formatted by PublicUtils and followed by the yuan character.
 */
package com.example.kirin.page.homePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.CouponIssueVolistBean;
import com.example.kirin.util.PublicUtils;

public class TicketAdapter extends BaseRecyclerAdapter<CouponIssueVolistBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ticket_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder h, int position, CouponIssueVolistBean info) {
        // A null bean or a holder of another type is skipped, so a reused row keeps the text from
        // whatever it showed before.
        if (h instanceof MyHolder && info != null) {
            MyHolder holder = (MyHolder) h;

            holder.tv_activity_name.setText(info.getActivity_name());
            holder.tv_str_left.setText(info.getIssue_title());
            // The formatted amount gets the unit appended as text, so the layout needs no separate
            // unit view.
            holder.tv_money_left.setText(PublicUtils.getBigDecimalToString(info.getIssue_amount()) + "元");
        }
    }

    class MyHolder extends Holder {
        private TextView tv_activity_name;
        private TextView tv_str_left;
        private TextView tv_money_left;

        public MyHolder(View itemView) {
            super(itemView);

            tv_activity_name = itemView.findViewById(R.id.tv_activity_name);
            tv_str_left = itemView.findViewById(R.id.tv_str_left);
            tv_money_left = itemView.findViewById(R.id.tv_money_left);
        }
    }
}
