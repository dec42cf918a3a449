/*
 * Renders one card per history record, each card holding its own nested vertical list of goods
 * lines filled by a HistoryItemAdapter. onCreate stores the parent's context before building the
 * holder, because the holder's constructor uses it for the nested layout manager and onBind uses
 * it for colours. onBind fills the time and total, hands the record's goods list to the nested
 * adapter, and then styles the card by scan type. Scan type 3 gets the base colour, an inbound
 * label and no status image. Every other type gets a status image chosen by state, plus the
 * outbound number. Taps on any nested goods line are forwarded with the outer card position.
 */
package com.example.kirin.page.historyPage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.HistoryQueryResultBean;
import com.example.kirin.interfac.setOnClickListener;

public class HistoryAdapter extends BaseRecyclerAdapter<HistoryQueryResultBean.DataBean> {
    /**
     * Taken from the parent in onCreate and null until the first holder is created. MyHolder's
     * constructor and onBind's colour lookups both read it.
     */
    private Context context;
    /**
     * Receives the outer record position when a nested goods row is tapped. It may stay null,
     * which makes those taps do nothing.
     */
    private setOnClickListener onClickListener;




    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {

        // Must be set before new MyHolder below, because the holder's constructor builds its
        // LinearLayoutManager from this field.
        context = parent.getContext();
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_history, parent, false);
        return new MyHolder(view);

    }


    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, HistoryQueryResultBean.DataBean data) {

        if (holder instanceof MyHolder) {

            MyHolder myHolder = (MyHolder) holder;

            myHolder.tv_time.setText(data.getCreate_datetime());
            myHolder.tv_total.setText("共计："+data.getTotal_num()+"条");
            // Each holder creates its nested adapter once in its constructor, so this cast finds a
            // HistoryItemAdapter. Only its data and listener change per bind.
            HistoryItemAdapter adapter = (HistoryItemAdapter) myHolder.rv_list.getAdapter();
            adapter.setmDatas(data.getGmodes());
            if (data.getScan_type() == 3) {
                myHolder.img_code.setVisibility(View.GONE);
                myHolder.img_color.setBackgroundColor(context.getResources().getColor(R.color.base_color));
                myHolder.tv_name.setText("入库");
                // The listener is replaced on every bind, so a recycled card forwards the
                // RealPosition of the record it now shows. It never forwards the nested row's own
                // position: tapping any goods line in a card reports that card's RealPosition.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, Object data) {
                        if (onClickListener!=null){
                            onClickListener.OnClickListener(RealPosition);
                        }
                    }
                });
            } else {
                // Made visible again because a recycled card may last have shown a type 3 record,
                // which hid it.
                myHolder.img_code.setVisibility(View.VISIBLE);
                /*
                    0审核未通过 1待领筐 2已领框 3清理编号 4作废 5审核中,6驳回
                          */
                if (data.getState() == 0) {
                    myHolder.img_code.setImageResource(R.mipmap.outbound_unclaimed_failure);
                }else if (data.getState() == 1) {
                    myHolder.img_code.setImageResource(R.mipmap.outbound_not_receive);
                }else if (data.getState() == 2){
                    myHolder.img_code.setImageResource(R.mipmap.outbound_receive);
                }else if (data.getState() == 3){
                    myHolder.img_code.setImageResource(R.mipmap.outbound_qlb_no);
                }else if (data.getState() == 4){
                    myHolder.img_code.setImageResource(R.mipmap.outbound_undo);
                }else if (data.getState() == 5){
                    myHolder.img_code.setImageResource(R.mipmap.outbound_review);
                }else if (data.getState() == 6){
                    myHolder.img_code.setImageResource(R.mipmap.outbound_not_through);
                }
                myHolder.img_color.setBackgroundColor(context.getResources().getColor(R.color.tv_004EA2));
                // A null or empty outbound number leaves only the label prefix.
                myHolder.tv_name.setText("出库单号："+(TextUtils.isEmpty(data.getOutbound_sn()) ? "" : data.getOutbound_sn()));
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, Object data) {
                        if (onClickListener!=null){
                            onClickListener.OnClickListener(RealPosition);
                        }
                    }
                });
            }

        }
    }

    /**
     * Set up once per holder with its own nested adapter and vertical layout, so binding only
     * swaps data and the click listener.
     */
    class MyHolder extends Holder {
        TextView tv_time,tv_total, tv_name;
        RecyclerView rv_list;
        ImageView img_code,img_color;
        HistoryItemAdapter adapter;

        public MyHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_total = itemView.findViewById(R.id.tv_total);
            tv_name = itemView.findViewById(R.id.tv_name);
            rv_list = itemView.findViewById(R.id.rv_list);
            img_code = itemView.findViewById(R.id.img_code);
            img_color = itemView.findViewById(R.id.img_color);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            rv_list.setLayoutManager(linearLayoutManager);
            adapter = new HistoryItemAdapter();
            rv_list.setAdapter(adapter);
        }
    }

    /**
     * Stores the callback for nested row taps; taps on the card itself go through the base class's
     * item click listener instead.
     */
    public void setOnClickListener(setOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
