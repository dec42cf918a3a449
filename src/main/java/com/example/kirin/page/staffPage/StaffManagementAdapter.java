/*
 * Shows each staff member as a row with nickname, mobile number, creation date and a status badge.
 * onCreate inflates item_staff_management and wraps it in MyHolder, which looks up the four text
 * views once. onBind fills them from a MembersListResultBean.DataBean.
 */
package com.example.kirin.page.staffPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.MembersListResultBean;

public class StaffManagementAdapter extends BaseRecyclerAdapter<MembersListResultBean.DataBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_staff_management,parent,false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, MembersListResultBean.DataBean bean) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;

            myHolder.tv_nickname.setText(bean.getNickname());
            // Mobile and date get fixed label prefixes; a null value would appear as the text
            // "null" after the label.
            myHolder.tv_mobile.setText("手机号："+bean.getMobile());
            myHolder.tv_create_date.setText("创建时间："+bean.getCreate_date());
            // A disabled value of "0" gives the blue badge with the enabled text, and any other
            // value gets the red stopped badge. Both branches set text and background because a
            // recycled holder keeps the previous row's styling.
            if (bean.getDisabled().equals("0")) {
                myHolder.tv_disabled.setText("已启用");
                myHolder.tv_disabled.setBackgroundResource(R.drawable.blue_round_corner_bg);
            }
            else {
                myHolder.tv_disabled.setText("已停用");
                myHolder.tv_disabled.setBackgroundResource(R.drawable.red_round_2_corner_bg);
            }
        }
    }

    class MyHolder extends BaseRecyclerAdapter<MembersListResultBean.DataBean>.Holder {

        TextView tv_nickname,tv_disabled,tv_mobile,tv_create_date;

        public MyHolder(View itemView) {
            super(itemView);

            tv_nickname = itemView.findViewById(R.id.tv_nickname);
            tv_disabled = itemView.findViewById(R.id.tv_disabled);
            tv_mobile = itemView.findViewById(R.id.tv_mobile);
            tv_create_date = itemView.findViewById(R.id.tv_create_date);

        }
    }
}
