/*
 * Binds service-order rows for MyServiceActivity. onCreate inflates one row layout per holder and
 * caches its text views in MyHolder. onBind fills those views from a DataBean, turning the raw
 * business status into a display label and a background resource through
 * TmShopOrderBusiStatusEnum. The data list and item clicks are handled by BaseRecyclerAdapter,
 * which MyServiceActivity fills through setmDatas and addmDatas.
 */
package com.example.kirin.page.myServicePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.TmOrderListResultBean;
import com.example.kirin.enumerate.TmShopOrderBusiStatusEnum;

public class MyServiceAdapter extends BaseRecyclerAdapter<TmOrderListResultBean.DataBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // The row is inflated with the parent but attachToRoot set to false, so its layout params
        // come from the RecyclerView, which attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_service, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, TmOrderListResultBean.DataBean bean) {
        // This cast holds because onCreate only ever returns MyHolder.
        MyHolder myHolder = (MyHolder) holder;
        myHolder.tv_order_sn.setText("订单编号：" + bean.getOrder_sn());
        myHolder.tv_cust_name.setText(bean.getCust_name());
        myHolder.tv_cust_phone.setText(bean.getCust_phone());
        myHolder.tv_order_source_name.setText(bean.getOrder_source_name());
        myHolder.tv_create_date.setText(bean.getCreate_date());

        // The same status key drives both the label and the background, so the two always match
        // for a row.
        myHolder.tv_busi_status.setText(TmShopOrderBusiStatusEnum.getValue(bean.getBusi_status()));
        myHolder.tv_busi_status.setBackgroundResource(TmShopOrderBusiStatusEnum.getColor(bean.getBusi_status()));
    }

    class MyHolder extends BaseRecyclerAdapter<TmOrderListResultBean.DataBean>.Holder {
        TextView tv_order_sn;//订单编号
        TextView tv_cust_name;//客户姓名
        TextView tv_cust_phone;//客户手机号
        TextView tv_order_source_name;//来源
        TextView tv_create_date;//时间
        TextView tv_busi_status;//状态

        public MyHolder(View itemView) {
            super(itemView);

            // The views are looked up once per holder and reused each time the holder is rebound.
            tv_order_sn = (TextView) itemView.findViewById(R.id.tv_order_sn);
            tv_cust_name = (TextView) itemView.findViewById(R.id.tv_cust_name);
            tv_cust_phone = (TextView) itemView.findViewById(R.id.tv_cust_phone);
            tv_order_source_name = (TextView) itemView.findViewById(R.id.tv_order_source_name);
            tv_create_date = (TextView) itemView.findViewById(R.id.tv_create_date);
            tv_busi_status = (TextView) itemView.findViewById(R.id.tv_busi_status);
        }
    }
}
