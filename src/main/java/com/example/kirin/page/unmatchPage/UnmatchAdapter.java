/*
 * Shows each unmatched order as a row with its order number, time, a nested list of its items, and
 * totals summed over those items. onCreate stores the parent's context before building MyHolder,
 * whose constructor uses it for the nested list's layout manager and for the call button. onBind
 * hands the order's items to the nested UnmatchItemAdapter and recomputes the totals. setActivity
 * must be called before the call button is used.
 */
package com.example.kirin.page.unmatchPage;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.UnmatchResultBean;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.UserTypeUtil;

import java.util.List;

public class UnmatchAdapter extends BaseRecyclerAdapter<UnmatchResultBean.DataBean> {

    /**
     * Taken from the parent in onCreate; it stays null until the first row is created.
     */
    private Context context;
    private Activity activity;
    public void setActivity(Activity activity){
        this.activity = activity;
    }

    /**
     * Scratch totals shared by every bind. They are reset at the start of each onBind so one
     * order's sum does not carry into the next.
     */
    int rush_buy_num_total;
    int match_num_total;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // This must run before new MyHolder, because the holder's constructor reads context.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_unmatch, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, UnmatchResultBean.DataBean data) {
        if(viewHolder instanceof MyHolder){
            MyHolder holder = (MyHolder) viewHolder;

            holder.tv_order_sn.setText("订单号："+data.getOrder_sn());
            holder.tv_create_time.setText(data.getCreate_time());

            // The nested adapter is created once per holder in MyHolder, so recycled rows keep it
            // and only swap its data.
            UnmatchItemAdapter adapter = (UnmatchItemAdapter) holder.rvList.getAdapter();
            adapter.setmDatas(data.getItems());


            rush_buy_num_total = 0;
            match_num_total = 0;

            if(data.getItems() != null){
                List<UnmatchResultBean.DataBean.ItemsBean> itemsBeans = data.getItems();
                // For example, items with rush-buy counts 3 and 5 and match counts 2 and 4 show
                // totals of 8 and 6; null items give 0 and 0.
                for(UnmatchResultBean.DataBean.ItemsBean itemsBean : itemsBeans){
                    rush_buy_num_total += itemsBean.getRush_buy_num();
                    match_num_total += itemsBean.getMatch_num();
                }
            }

            holder.tv_rush_buy_num_total.setText("抢购总数："+rush_buy_num_total);
            holder.tv_match_num_total.setText("匹配总数："+match_num_total);
        }
    }

    class MyHolder extends BaseRecyclerAdapter<UnmatchResultBean.DataBean>.Holder{

        TextView tv_rush_buy_num_total, tv_match_num_total, tv_order_sn, tv_create_time;
        RecyclerView rvList;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_rush_buy_num_total = itemView.findViewById(R.id.tv_rush_buy_num_total);
            tv_match_num_total = itemView.findViewById(R.id.tv_match_num_total);
            tv_order_sn = itemView.findViewById(R.id.tv_order_sn);
            tv_create_time = itemView.findViewById(R.id.tv_create_time);

            rvList = itemView.findViewById(R.id.rv_list);
            SimpleItemAnimator animator = (SimpleItemAnimator) rvList.getItemAnimator();
            animator.setSupportsChangeAnimations(false);
            rvList.setLayoutManager(new LinearLayoutManager(context));
            UnmatchItemAdapter adapter = new UnmatchItemAdapter();
            rvList.setAdapter(adapter);

            itemView.findViewById(R.id.tv_call_phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sub-member accounts get no call. Everyone else dials the number returned by
                    // SharedPreferencesUtil.getDealerCmPhone, using the activity passed in through
                    // setActivity.
                    if(UserTypeUtil.getSubMember()){
                        return;
                    }
                    PublicUtils.callPhone(activity, SharedPreferencesUtil.getDealerCmPhone(context));
                }
            });
        }
    }
}
