/*
 * Fills each history row with a record's month, description and scan-in count, built on the shared
 * BaseRecyclerAdapter, which takes the data through setmDatas and calls onCreate and onBind. Every
 * view type inflates the same row layout. The context saved in onCreate is used later in onBind to
 * look up the white text color.
 */
package com.example.kirin.page.rankingPage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.RankingResultBean;

/**
 * Row 0 is the activity's empty header bean and is never bound here. It has a view type of its
 * own, so a record's holder is never reused for it. Rows from 1 on show one record each.
 */
public class RankingHistoryAdapter extends BaseRecyclerAdapter<RankingResultBean.DataBean.StimulateIssueRecordVoBean> {

    /**
     * Set on each onCreate call. onBind reads it only for record rows, and RecyclerView always
     * creates a holder before binding it, so it is set by then.
     */
    private Context context;
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_rank_history, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets type 2, and every other position keeps the type the base class gives it.
        return position == 0 ? 2 : super.getItemViewType(position);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, RankingResultBean.DataBean.StimulateIssueRecordVoBean stimulateIssueRecordVoBean) {
        // Both checks must hold: the holder is this adapter's row type and the row is not the
        // header. The count goes through String.valueOf so setText receives text rather than a
        // number read as a resource id. Size, color and line visibility are set on every bind, so
        // a reused row never keeps any earlier styling.
        if (holder instanceof MyHolder && position != 0){
            // An empty month clears the text the view already holds.
            if (!TextUtils.isEmpty(stimulateIssueRecordVoBean.getCheck_month())){
                ((MyHolder) holder).tv_history_time.setText(stimulateIssueRecordVoBean.getCheck_month());
            } else {
                ((MyHolder) holder).tv_history_time.setText("");
            }
            ((MyHolder) holder).tv_history_msg.setText(stimulateIssueRecordVoBean.getRecord_describe());
            ((MyHolder) holder).tv_history_num.setText(String.valueOf(stimulateIssueRecordVoBean.getScan_in_num()));
            ((MyHolder) holder).view_line.setVisibility(View.VISIBLE);
            ((MyHolder) holder).tv_history_time.setTextSize(12);
            ((MyHolder) holder).tv_history_time.setTextColor(context.getResources().getColor(R.color.white));
            ((MyHolder) holder).tv_history_msg.setTextSize(12);
            ((MyHolder) holder).tv_history_msg.setTextColor(context.getResources().getColor(R.color.white));
            ((MyHolder) holder).tv_history_num.setTextSize(12);
            ((MyHolder) holder).tv_history_num.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Looks up the divider and the three text views once per inflated row, so binding does not
     * search the layout again.
     */
    class MyHolder extends Holder{
        View view_line;
        TextView tv_history_time,tv_history_msg,tv_history_num;
        public MyHolder(View itemView) {
            super(itemView);
            view_line = itemView.findViewById(R.id.view_line);
            tv_history_time = itemView.findViewById(R.id.tv_history_time);
            tv_history_msg = itemView.findViewById(R.id.tv_history_msg);
            tv_history_num = itemView.findViewById(R.id.tv_history_num);
        }
    }
}
