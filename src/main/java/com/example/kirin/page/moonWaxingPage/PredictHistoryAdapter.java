/*
 * Renders rows in one of two modes set through setType. Mode 1 shows month, task, stock-in and
 * amount columns. Any other mode shows rows keyed by goods size, with the last position as the
 * total row. A tap on a row's ll_detail reports that row's position to the registered listener.
 */
package com.example.kirin.page.moonWaxingPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.MonthListResultBean;
import com.example.kirin.interfac.setOnClickListener;

public class PredictHistoryAdapter extends BaseRecyclerAdapter<MonthListResultBean.DataBean> {
    private setOnClickListener onClickListener;

    /**
     * Must be called before binding; the default of 0 falls into the size-row branch.
     */
    public void setType(int type) {
        this.type = type;
    }

    // 1 月份 2 尺寸
    private int type;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_predict_history, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int RealPosition, MonthListResultBean.DataBean datum) {
        if (holder instanceof MyHolder){
            MyHolder myHolder= (MyHolder) holder;
            // Holders are recycled, so visibility is reset on every bind before the mode decides
            // it.
            myHolder.tv_shop_task_m.setVisibility(View.GONE);
            if (type==1){
                myHolder.tv_shop_task_m.setVisibility(View.VISIBLE);
                myHolder.tv_month.setText(datum.getMonth());
                myHolder.tv_shop_task_m.setText(datum.getShop_task_m()+"条");
                myHolder.tv_scan_in_num.setText(datum.getScan_in_num()+"条");
                myHolder.tv_amount.setText(String.valueOf(datum.getAmount()));
            }else {
                // The last position is taken to be the total row that accountScanDetail appends;
                // it shows the month text ("合计") and hides the detail link.
                if (RealPosition == getmDatas().size()-1) {
                    myHolder.tv_month.setText(datum.getMonth());
                    myHolder.ll_detail.setVisibility(View.INVISIBLE);
                } else {
                    // Both branches set ll_detail's visibility, so a recycled holder never keeps
                    // the hidden state from a total row.
                    myHolder.tv_month.setText(String.valueOf(datum.getGoods_size()));
                    myHolder.ll_detail.setVisibility(View.VISIBLE);
                }
                myHolder.tv_scan_in_num.setText(String.valueOf(datum.getScan_in_num()));
                myHolder.tv_amount.setText(String.valueOf(datum.getAmount()));
            }
            // The listener captures this bind's position; an invisible ll_detail does not receive
            // taps, so the total row sends none.
            myHolder.ll_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener!=null)
                        onClickListener.OnClickListener(RealPosition);
                }
            });
        }
    }

    /**
     * With no listener set, taps are ignored.
     */
    public void setOnClickListener(setOnClickListener onClickListener) {
        this.onClickListener=onClickListener;
    }

    /**
     * Looks up the row views once per holder, so binding only sets text and visibility.
     */
    class MyHolder extends Holder{

        LinearLayout ll_detail;
        TextView tv_amount;
        TextView tv_scan_in_num;
        TextView tv_shop_task_m;
        TextView tv_month;
        public MyHolder(View view) {
            super(view);
            ll_detail = view.findViewById(R.id.ll_detail);
            tv_amount = view.findViewById(R.id.tv_amount);
            tv_scan_in_num = view.findViewById(R.id.tv_scan_in_num);
            tv_shop_task_m = view.findViewById(R.id.tv_shop_task_m);
            tv_month = view.findViewById(R.id.tv_month);
        }
    }
}
