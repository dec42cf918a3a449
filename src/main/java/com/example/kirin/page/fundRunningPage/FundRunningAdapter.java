/*
 * Renders FundQueryResultBean.DataBean rows for the fund list. onCreate inflates
 * adapter_fund_running and wraps it in MyHolder, and onBind fills in the time, the bill type name
 * and a signed two-decimal amount. The Context kept by onCreate supplies the colour resources
 * onBind uses. RecyclerView always creates a holder before binding it, so that Context is set
 * before any onBind call.
 */
package com.example.kirin.page.fundRunningPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.FundQueryResultBean;
import com.example.kirin.util.StringUtil;

public class FundRunningAdapter extends BaseRecyclerAdapter<FundQueryResultBean.DataBean> {

    /**
     * Captured from the parent in onCreate and used only for colour lookups in onBind.
     */
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fund_running, parent, false);
        return new FundRunningAdapter.MyHolder(rootView);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, FundQueryResultBean.DataBean data) {
        if (viewHolder instanceof MyHolder) {
            MyHolder holder = (MyHolder) viewHolder;
            holder.tv_time.setText(data.getCreate_date());
            holder.tv_type.setText(data.getBill_type_name());
            // An in_or_out of 1 gets a "+" and tv_red. Any other value, including 0 or 2, gets a
            // "-" and tv_333.
            if (data.getIn_or_out() == 1) {//收入
                holder.tv_money.setText("+" + StringUtil.moneyNeedTwo(data.getRecive_amount()));
                holder.tv_money.setTextColor(context.getResources().getColor(R.color.tv_red));
            } else { // 支出
                holder.tv_money.setText("-" + StringUtil.moneyNeedTwo(data.getRecive_amount()));
                holder.tv_money.setTextColor(context.getResources().getColor(R.color.tv_333));
            }
        }
    }

    /**
     * Finds the three TextViews once per inflated row, so rebinding a recycled row only sets text
     * and colour.
     */
    class MyHolder extends BaseRecyclerAdapter<FundQueryResultBean.DataBean>.Holder {
        TextView tv_time;
        TextView tv_type;
        TextView tv_money;

        public MyHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_money = itemView.findViewById(R.id.tv_money);
        }
    }
}
