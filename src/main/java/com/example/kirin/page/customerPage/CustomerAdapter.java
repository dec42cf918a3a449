/*
 * Binds customer rows (name, phone, plate, creation time) and sends taps on tv_customer_select to
 * the setOnDeleteListener with the row position. CustomerActivity treats that tap as select or
 * call depending on type. setType must be called before holders are created, because MyHolder
 * reads type in its constructor to set the button label and whether the time row shows.
 */
package com.example.kirin.page.customerPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.CustomerResultBean;
import com.example.kirin.interfac.setOnDeleteListener;

public class CustomerAdapter extends BaseRecyclerAdapter<CustomerResultBean.DataBean> {

    private setOnDeleteListener onDeleteListener;
    /**
     * Read only when holders are created, so changing it later does not restyle views already
     * built.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_customer_adapter, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, CustomerResultBean.DataBean data) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_suser_name.setText(data.getSuser_name());
            myHolder.tv_suser_phone.setText(data.getSuser_phone());
            myHolder.tv_suser_car_code.setText(data.getSuser_car_code());

            myHolder.tv_create_datetime.setText(data.getCreate_datetime());

            // The listener is re-set on every bind so a recycled view reports its current
            // position.
            myHolder.tv_customer_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (onDeleteListener != null) {
                        onDeleteListener.OnDeleteListener(RealPosition);
                    }
                }
            });
        }
    }


    class MyHolder extends Holder {

        TextView tv_suser_name;
        TextView tv_suser_phone;
        TextView tv_suser_car_code;
        TextView tv_suser_cart_ype;
        TextView tv_create_datetime;
        LinearLayout ll_time;
        TextView tv_customer_select;

        public MyHolder(View itemView) {
            super(itemView);
            tv_suser_name = itemView.findViewById(R.id.tv_suser_name);
            tv_suser_phone = itemView.findViewById(R.id.tv_suser_phone);
            tv_suser_car_code = itemView.findViewById(R.id.tv_suser_car_code);
            tv_create_datetime = itemView.findViewById(R.id.tv_create_datetime);
            ll_time = itemView.findViewById(R.id.ll_time);
            tv_customer_select = itemView.findViewById(R.id.tv_customer_select);

            // Type 1 hides the time row and labels the button "选择客户". Any other value shows the
            // time row and uses "回访客户".
            if (type == 1) {
                ll_time.setVisibility(View.GONE);
                tv_customer_select.setText("选择客户");
            } else {
                ll_time.setVisibility(View.VISIBLE);
                tv_customer_select.setText("回访客户");
            }
        }
    }

    public void setOnDeleteListener(setOnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }
}
