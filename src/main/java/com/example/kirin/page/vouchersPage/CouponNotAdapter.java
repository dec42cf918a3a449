/*
 * Binds coupon beans into the plainer item_coupon_not row. It sets only the amount (through
 * PublicUtils.setMoney), the title and the status text, with no click handling or status-based
 * styling.
 */
package com.example.kirin.page.vouchersPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.CouponInfoResultBean;
import com.example.kirin.util.PublicUtils;

public class CouponNotAdapter extends BaseRecyclerAdapter<CouponInfoResultBean.DataBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        int res;

        res = R.layout.item_coupon_not;
        View inflate = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, CouponInfoResultBean.DataBean data) {

        if (holder instanceof MyHolder) {
            // Holders of any other type are skipped, so only views created by onCreate here are
            // filled.
            MyHolder myHolder = (MyHolder) holder;

            PublicUtils.setMoney(myHolder.tv_money, myHolder.tv_money_point, String.valueOf(data.getCoupon_price()));
            myHolder.tv_type.setText(data.getTitle());
            myHolder.use_type.setText(data.getStatus_text());

        }
    }


    /**
     * Keeps the four text views looked up once, so binding does no view searches.
     */
    class MyHolder extends Holder {

        TextView tv_money;
        TextView tv_money_point;
        TextView tv_type;
        TextView use_type;


        public MyHolder(View view) {
            super(view);

            tv_money = view.findViewById(R.id.tv_money);
            tv_money_point = view.findViewById(R.id.tv_money_point);
            tv_type = view.findViewById(R.id.tv_type);
            use_type = view.findViewById(R.id.use_type);


        }
    }


}
