/*
 * Binds coupon rows for CouponIssueVolistBean items, showing the activity name, the issue title
 * and the amount in 元, plus a help icon for certain coupons. Tapping that icon reports the item's
 * presenter details, with the code 1, to the setOnBtnStringClick listener registered through
 * setOnBtnListener. The listener is read when the tap happens, so it can be set before or after
 * rows are bound.
 */
package com.example.kirin.page.commodityInfoPage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.CouponIssueVolistBean;
import com.example.kirin.interfac.setOnBtnStringClick;
import com.example.kirin.util.PublicUtils;

public class TicketListAdapter extends BaseRecyclerAdapter<CouponIssueVolistBean> {
    /**
     * May stay null; the icon click then does nothing.
     */
    private setOnBtnStringClick onBtnStringClick;
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ticket_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, final CouponIssueVolistBean data) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_activity_name.setText(data.getActivity_name());
            // An empty name or the literal 占位 hides the label with INVISIBLE rather than GONE, so
            // the row keeps the label's space and its layout does not shift.
            if(TextUtils.isEmpty(data.getActivity_name())||data.getActivity_name().equals("占位")){
                myHolder.tv_activity_name.setVisibility(View.INVISIBLE);
            }else{
                myHolder.tv_activity_name.setVisibility(View.VISIBLE);
            }
            myHolder.tv_str_left.setText(data.getIssue_title());
            myHolder.tv_money_left.setText(PublicUtils.getBigDecimalToString(data.getIssue_amount())+"元");
            // The help icon appears when issue_type is 4 or coupon_son_type is 33. For example,
            // issue_type 2 with coupon_son_type 33 still shows it. A new click listener is
            // attached on each such bind and captures this row's data, so a recycled holder
            // reports the current item.
            if(data.getIssue_type()==4||data.getCoupon_son_type()==33){
                myHolder.img_size_help.setVisibility(View.VISIBLE);
                myHolder.img_size_help.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(onBtnStringClick!=null){
                            onBtnStringClick.onBtnStringClick(data.getPresenter_details(),1);
                        }
                    }
                });
            }else{
                myHolder.img_size_help.setVisibility(View.GONE);
            }
        }
    }

    class MyHolder extends BaseRecyclerAdapter<CouponIssueVolistBean>.Holder {
        private TextView tv_activity_name;
        private TextView tv_str_left;
        private TextView tv_money_left;
        ImageView img_size_help;
        LinearLayout ll_left;

        public MyHolder(View inflate) {
            super(inflate);
            tv_activity_name = (TextView) inflate.findViewById(R.id.tv_activity_name);
            tv_money_left = (TextView) inflate.findViewById(R.id.tv_money_left);
            ll_left = (LinearLayout) inflate.findViewById(R.id.ll_left);
            tv_str_left = (TextView) inflate.findViewById(R.id.tv_str_left);
            img_size_help = (ImageView) inflate.findViewById(R.id.img_size_help);
        }
    }
    public void setOnBtnListener(setOnBtnStringClick onBtnStringClick){
        this.onBtnStringClick=onBtnStringClick;
    }
}
