/*
 * Renders each PayWayResultBean as one payment-method row. The layout is inflated per holder, and
 * onBind fills the icon, title, optional subtitle and a selected or unselected marker from the
 * bean. Selection lives in the beans, so the activity changes them and calls notifyDataSetChanged
 * to redraw.
 */
package com.example.kirin.page.payForPage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.PayWayResultBean;
import com.example.kirin.util.BindImageUtils;

/**
 * 功能描述 支付方式
 */

public class PayForAdapter extends BaseRecyclerAdapter<PayWayResultBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pay_way, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, PayWayResultBean data) {
        // Only MyHolder instances are filled; any other holder type from the base adapter is left
        // as is.
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            BindImageUtils.activityImage(myHolder.img_pay_img, data.getPay_img());
            myHolder.tv_pay_way.setText(data.getPay_way());
            // Both branches set visibility so a recycled row that was hidden for one bean shows
            // its subtitle for the next. The balance row carries a subtitle.
            if (TextUtils.isEmpty(data.getPay_content())) {
                myHolder.tv_pay_content.setVisibility(View.GONE);
            } else {
                myHolder.tv_pay_content.setVisibility(View.VISIBLE);
                myHolder.tv_pay_content.setText(data.getPay_content());
            }
            // Both branches set an image, so a recycled view never keeps the marker of the row it
            // showed before.
            if (data.isPay_select()) {
                BindImageUtils.activityImage(myHolder.img_pay_select, R.mipmap.shopping_trolley_select);
            } else {
                BindImageUtils.activityImage(myHolder.img_pay_select, R.mipmap.shopping_trolley_unselected);
            }
        }
    }

    /**
     * Looks up the four child views once per inflated row, so binding does not search the view
     * tree again.
     */
    class MyHolder extends BaseRecyclerAdapter<PayWayResultBean>.Holder {
        ImageView img_pay_img, img_pay_select;
        TextView tv_pay_way, tv_pay_content;

        public MyHolder(View view) {
            super(view);
            img_pay_img = view.findViewById(R.id.img_pay_img);
            tv_pay_way = view.findViewById(R.id.tv_pay_way);
            tv_pay_content = view.findViewById(R.id.tv_pay_content);
            img_pay_select = view.findViewById(R.id.img_pay_select);
        }
    }
}
