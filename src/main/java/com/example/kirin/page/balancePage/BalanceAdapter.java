/*
 * Renders the balance menu rows: each PayWayResultBean supplies an image resource and a title,
 * which onBind places into a row inflated from adapter_balance. Data storage and item click
 * dispatch come from BaseRecyclerAdapter.
 */
package com.example.kirin.page.balancePage;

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

public class BalanceAdapter extends BaseRecyclerAdapter<PayWayResultBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_balance, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, PayWayResultBean data) {
        // Holders of any other type are left unbound.
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;

            BindImageUtils.activityImage(myHolder.img_balance, data.getPay_img());
            myHolder.tv_balance_title.setText(data.getPay_way());
        }
    }

    class MyHolder extends Holder {
        ImageView img_balance;
        TextView tv_balance_title;

        public MyHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder, so onBind only assigns values.
            img_balance = itemView.findViewById(R.id.img_balance);
            tv_balance_title = itemView.findViewById(R.id.tv_balance_title);
        }
    }
}
