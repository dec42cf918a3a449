/*
 * Renders the item lines nested inside one unmatched-order row, showing a name and four counts for
 * each item. UnmatchAdapter creates one instance per order row and feeds it that order's item
 * list. The base adapter then calls onCreate and onBind here for each item.
 */
package com.example.kirin.page.unmatchPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.UnmatchResultBean;

public class UnmatchItemAdapter extends BaseRecyclerAdapter<UnmatchResultBean.DataBean.ItemsBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_unmatch, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, UnmatchResultBean.DataBean.ItemsBean data) {
        // Each count is shown after a fixed label. The four counts are displayed exactly as the
        // bean gives them, and none is derived from the others here.
        if(viewHolder instanceof MyHolder){
            MyHolder holder = (MyHolder) viewHolder;

            holder.tv_name.setText(data.getName());
            holder.tv_rush_buy_num.setText("抢购数："+data.getRush_buy_num());
            holder.tv_match_num.setText("已匹配："+data.getMatch_num());
            holder.tv_not_match_num.setText("未匹配："+data.getNot_match_num());
            holder.tv_match_refund_num.setText("已匹配退货："+data.getMatch_refund_num());
        }
    }


    /**
     * Holds the five text views, which are found once for each inflated item row.
     */
    class MyHolder extends BaseRecyclerAdapter<UnmatchResultBean.DataBean.ItemsBean>.Holder{

        TextView tv_name, tv_rush_buy_num, tv_match_num, tv_not_match_num, tv_match_refund_num;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_rush_buy_num = itemView.findViewById(R.id.tv_rush_buy_num);
            tv_match_num = itemView.findViewById(R.id.tv_match_num);
            tv_not_match_num = itemView.findViewById(R.id.tv_not_match_num);
            tv_match_refund_num = itemView.findViewById(R.id.tv_match_refund_num);
        }
    }
}
