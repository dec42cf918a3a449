/*
 * Renders each fund application entry from ListShopFundResultBean into an adapter_fund_application
 * row. onBind fills the application month, shop type and amount on every row. It maps apply_status
 * to a label and a coloured badge. The score row is hidden first and made visible only for the
 * applyStatus60 and applyStatus61 cases, which also show the score.
 */
package com.example.kirin.page.fundPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ListShopFundResultBean;
import com.example.kirin.util.StatusUtil;

public class FundApplicationAdapter extends BaseRecyclerAdapter<ListShopFundResultBean.DataBean> {

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View mView = inflater.inflate(R.layout.adapter_fund_application, parent, false);
        return new MyHolder(mView);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, ListShopFundResultBean.DataBean item) {
        // The cast guard skips any holder type other than MyHolder.
        if (holder instanceof MyHolder) {
            // The holder is marked non-recyclable, so RecyclerView will not return it to the pool
            // for reuse at another position.
            holder.setIsRecyclable(false);
            ((MyHolder) holder).ll_score.setVisibility(View.GONE);
            ((MyHolder) holder).tv_fund_time.setText("申请基金年月：" + item.getPre_month());
            // Statuses map to labels: 10 "not submitted" (green), 30 "under review" (orange), 60
            // "rejected" (red, with score), 61 "approved" (blue, with score), 63 "expired" (gray).
            // Any other value leaves tv_status text and background untouched.
            if (item.getApply_status() == StatusUtil.applyStatus10) {
                ((MyHolder) holder).tv_status.setText("未提交");
                ((MyHolder) holder).tv_status.setBackgroundResource(R.drawable.fund_application_green);
            } else if (item.getApply_status() == StatusUtil.applyStatus30) {
                ((MyHolder) holder).tv_status.setText("审核中");
                ((MyHolder) holder).tv_status.setBackgroundResource(R.drawable.fund_application_orange);
            } else if (item.getApply_status() == StatusUtil.applyStatus60) {
                ((MyHolder) holder).tv_status.setText("未通过");
                ((MyHolder) holder).tv_status.setBackgroundResource(R.drawable.fund_application_red);
                ((MyHolder) holder).ll_score.setVisibility(View.VISIBLE);
                ((MyHolder) holder).tv_score.setText("评分：" + item.getScore());
            } else if (item.getApply_status() == StatusUtil.applyStatus61) {
                ((MyHolder) holder).tv_status.setText("已通过");
                ((MyHolder) holder).tv_status.setBackgroundResource(R.drawable.fund_application_blue);
                ((MyHolder) holder).ll_score.setVisibility(View.VISIBLE);
                ((MyHolder) holder).tv_score.setText("评分：" + item.getScore());
            } else if (item.getApply_status() == StatusUtil.applyStatus63) {
                ((MyHolder) holder).tv_status.setText("已过期");
                ((MyHolder) holder).tv_status.setBackgroundResource(R.drawable.fund_application_gray);
            }
            ((MyHolder) holder).tv_shop_status.setText("门店类型：" + item.getShop_type_name());
            ((MyHolder) holder).tv_money.setText("申请基金：" + item.getFund_money() + "元/条");
        }
    }

    /**
     * Finds the row's views once at creation so onBind does no lookups.
     */
    class MyHolder extends Holder {
        TextView tv_fund_time;
        TextView tv_status;
        TextView tv_shop_status;
        TextView tv_money;
        TextView tv_score;
        LinearLayout ll_score;

        public MyHolder(View itemView) {
            super(itemView);
            tv_fund_time = itemView.findViewById(R.id.tv_fund_time);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_shop_status = itemView.findViewById(R.id.tv_shop_status);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_score = itemView.findViewById(R.id.tv_score);
            // ll_score wraps tv_score; onBind toggles its visibility rather than the TextView's.
            ll_score = itemView.findViewById(R.id.ll_score);
        }
    }
}
