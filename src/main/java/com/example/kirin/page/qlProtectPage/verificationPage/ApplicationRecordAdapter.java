/*
 * Turns each verification application into a card. onCreate inflates one row layout, MyHolder
 * looks up its text views once, and onBind fills them from the row's data. Most fields are shown
 * as a label followed by a value, with the label drawn in a fixed color through Html.fromHtml. The
 * numeric verify status chooses both the status text and its rounded background.
 */
package com.example.kirin.page.qlProtectPage.verificationPage;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.VerifySalesResultBean;

public class ApplicationRecordAdapter extends BaseRecyclerAdapter<VerifySalesResultBean.DataBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_application_record, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, VerifySalesResultBean.DataBean data) {
        // The check comes before the cast because onBind receives the base RecyclerView.ViewHolder
        // type.
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;

            // The appraisal number and the shop name are set as plain text, without HTML styling.
            myHolder.tv_appraisal_no.setText("理赔鉴定单号：" + data.getAppraisal_no());
            myHolder.tv_shop_name.setText(data.getShop_name());
            // Only the label sits inside the font tag, so the value keeps the TextView's own text
            // color.
            myHolder.tv_cust_name.setText(Html.fromHtml("<font color='#333333'>车主姓名：</font>" + data.getCust_name()));
            myHolder.tv_shop_keeper_phone.setText(Html.fromHtml("<font color='#333333'>车主电话：</font>" + data.getShop_keeper_phone()));
            myHolder.tv_car_num.setText(Html.fromHtml("<font color='#333333'>车牌号码：</font>" + data.getCar_num()));
            myHolder.tv_goods_name.setText(Html.fromHtml("<font color='#333333'>商品名称：</font>" + data.getGoods_name()));
            myHolder.tv_toe_mouth_code.setText(Html.fromHtml("<font color='#333333'>轮胎条码：</font>" + data.getToe_mouth_code()));
            myHolder.tv_verify_code.setText(Html.fromHtml("<font color='#333333'>核销码：</font>" + data.getVerify_code()));
            myHolder.tv_verify_time.setText(Html.fromHtml("<font color='#333333'>申请时间：</font>" + data.getVerify_time()));
            // Status 0 shows "pending" on an orange background, 1 shows "approved" on blue, and 2
            // shows "rejected" on red.
            if (data.getVerify_status() == 0) {
                //待审核
                myHolder.tv_verify_status.setText("待审核");
                myHolder.tv_verify_status.setBackgroundResource(R.drawable.orange_round_corner_bg_23);
            } else if (data.getVerify_status() == 1) {
                //已通过
                myHolder.tv_verify_status.setText("已通过");
                myHolder.tv_verify_status.setBackgroundResource(R.drawable.blue_round_corner_bg_23);
            } else if (data.getVerify_status() == 2) {
                //已驳回
                myHolder.tv_verify_status.setText("已驳回");
                myHolder.tv_verify_status.setBackgroundResource(R.drawable.red_round_corner_bg_23);
            }
        }
    }


    /**
     * Keeps direct references to the ten text views found when the row is created, so binding does
     * not search the view tree again.
     */
    class MyHolder extends Holder {
        TextView tv_appraisal_no;
        TextView tv_verify_status;
        TextView tv_shop_name;
        TextView tv_cust_name;
        TextView tv_shop_keeper_phone;
        TextView tv_car_num;
        TextView tv_goods_name;
        TextView tv_toe_mouth_code;
        TextView tv_verify_code;
        TextView tv_verify_time;

        public MyHolder(View view) {
            super(view);
            tv_appraisal_no = (TextView) view.findViewById(R.id.tv_appraisal_no);
            tv_verify_status = (TextView) view.findViewById(R.id.tv_verify_status);
            tv_shop_name = (TextView) view.findViewById(R.id.tv_shop_name);
            tv_cust_name = (TextView) view.findViewById(R.id.tv_cust_name);
            tv_shop_keeper_phone = (TextView) view.findViewById(R.id.tv_shop_keeper_phone);
            tv_car_num = (TextView) view.findViewById(R.id.tv_car_num);
            tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
            tv_toe_mouth_code = (TextView) view.findViewById(R.id.tv_toe_mouth_code);
            tv_verify_code = (TextView) view.findViewById(R.id.tv_verify_code);
            tv_verify_time = (TextView) view.findViewById(R.id.tv_verify_time);
        }
    }
}
