/*
 * Shows a list of PayWayResultBean items, each as a row with the pay way as its title and the pay
 * content beneath it. onCreate inflates adapter_fund_running_detail into a MyHolder, which looks
 * up both text views once. onBind then copies the bean's two fields into them.
 */
package com.example.kirin.page.fundRunningPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.PayWayResultBean;

public class FundRunningDetailAdapter extends BaseRecyclerAdapter<PayWayResultBean>{

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fund_running_detail, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, PayWayResultBean data) {
        // Only holders built by onCreate get filled; any other holder type is left as it is.
        if (holder instanceof MyHolder){
            MyHolder mHolder = (MyHolder) holder;
            mHolder.tv_title.setText(data.getPay_way());
            mHolder.tv_content.setText(data.getPay_content());
        }
    }

    class MyHolder extends Holder{
        TextView tv_title;
        TextView tv_content;
        public MyHolder(View v) {
            super(v);
            tv_title = v.findViewById(R.id.tv_title);
            tv_content = v.findViewById(R.id.tv_content);
        }
    }
}
