/*
 * Shows reward rows for CouponIssueVolistBean items. Each row gets a fixed title and the issue
 * amount with a unit suffix, both chosen by the item's issue type. Only types 5, 6 and 7 are
 * handled; any other type writes nothing into the row.
 */
package com.example.kirin.page.commodityInfoPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.CouponIssueVolistBean;
import com.example.kirin.util.PublicUtils;

public class RewardListAdapter extends BaseRecyclerAdapter<CouponIssueVolistBean> {

    private int size;

    public void setSize(int size){
        this.size=size;
    }
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, CouponIssueVolistBean data) {
        if (holder instanceof MyHolder) {
            // Type 5 gives title "积分 " with a "分" suffix, type 6 gives "返利 " with "元", and type 7
            // gives "基金 " with "元". Each title keeps a trailing space before the amount.
            if(data.getIssue_type()==5){
                MyHolder myHolder = (MyHolder) holder;
                myHolder.tv_title.setText("积分 ");
                // The amount goes through PublicUtils.getBigDecimalToString before the suffix is
                // appended, so for type 5 the money text is that string followed by 分.
                myHolder.tv_money.setText(PublicUtils.getBigDecimalToString(data.getIssue_amount())+"分");
            }else if(data.getIssue_type()==6){
                MyHolder myHolder = (MyHolder) holder;
                myHolder.tv_title.setText("返利 ");
                myHolder.tv_money.setText(PublicUtils.getBigDecimalToString(data.getIssue_amount())+"元");
            }else if(data.getIssue_type()==7){
                MyHolder myHolder = (MyHolder) holder;
                myHolder.tv_title.setText("基金 ");
                myHolder.tv_money.setText(PublicUtils.getBigDecimalToString(data.getIssue_amount())+"元");
            }
        }
    }

    class MyHolder extends BaseRecyclerAdapter<CouponIssueVolistBean>.Holder {
        private TextView tv_title;
        private TextView tv_money;

        public MyHolder(View inflate) {
            super(inflate);

            tv_title = (TextView)inflate.findViewById(R.id.tv_title);
            tv_money = (TextView)inflate.findViewById(R.id.tv_money);

        }
    }
}
