/*
 * Renders each phone-change record as a row showing its creation date, original and target
 * numbers, and a result label. The result code goes through ChangePhoneEnum twice, once for the
 * label text and once for the background resource, so both are keyed on the same value.
 */
package com.example.kirin.page.changePhonePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ChangePhoneResultBean;
import com.example.kirin.enumerate.ChangePhoneEnum;

public class ChangePhoneAdapter extends BaseRecyclerAdapter<ChangePhoneResultBean.DataBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_change_phone, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int viewType, ChangePhoneResultBean.DataBean data) {
        if (viewHolder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) viewHolder;
            // Values are set straight from the bean; setText with a null string shows an empty
            // TextView.
            myHolder.tv_create_date.setText(data.getCreate_date());
            myHolder.tv_original_phone.setText(data.getOriginal_phone());
            myHolder.tv_target_phone.setText(data.getTarget_phone());
            // getValue gives the label text and getColor gives the resource id passed to
            // setBackgroundResource, both chosen by data.getResult().
            myHolder.tv_result.setText(ChangePhoneEnum.getValue(data.getResult()));
            myHolder.tv_result.setBackgroundResource(ChangePhoneEnum.getColor(data.getResult()));
        }
    }

    /**
     * Finds the four TextViews once per inflated row, so onBind only sets text and background.
     */
    class MyHolder extends BaseRecyclerAdapter<ChangePhoneResultBean.DataBean>.Holder {
        TextView tv_create_date;
        TextView tv_original_phone;
        TextView tv_target_phone;
        TextView tv_result;

        public MyHolder(View view) {
            super(view);
            tv_create_date = (TextView) view.findViewById(R.id.tv_create_date);
            tv_result = (TextView) view.findViewById(R.id.tv_result);
            tv_original_phone = (TextView) view.findViewById(R.id.tv_original_phone);
            tv_target_phone = (TextView) view.findViewById(R.id.tv_target_phone);
        }
    }
}
