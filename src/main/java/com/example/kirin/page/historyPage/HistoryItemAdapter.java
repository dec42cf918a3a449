/*
 * Lists the goods lines of one history record, each showing a goods name and a count followed by
 * the 条 suffix. The count comes from one of two fields, chosen by the type value.
 */
package com.example.kirin.page.historyPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.HistoryQueryResultBean;

public class HistoryItemAdapter extends BaseRecyclerAdapter<HistoryQueryResultBean.DataBean.GmodesBean> {
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Defaults to 0, so getGoods_num is shown until setType is called with 100.
     */
    private int type;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_item_adapter, parent, false);
        return new MyHolder(view);

    }


    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, HistoryQueryResultBean.DataBean.GmodesBean gmodesBean) {


        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_name.setText(gmodesBean.getGoods_name());
            // Only the exact value 100 selects getNum. Any other type, including the default 0,
            // uses getGoods_num.
            if(type==100){
                myHolder.tv_number.setText(gmodesBean.getNum()+"条");
            }else {
                myHolder.tv_number.setText(gmodesBean.getGoods_num()+"条");
            }


        }
    }

    /**
     * Looks up both text views once per holder so binding only sets text.
     */
    class MyHolder extends Holder {
        TextView tv_name, tv_number;

        public MyHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_number = itemView.findViewById(R.id.tv_number);

        }
    }
}
