/*
 * Shows the items of an order detail result as rows, each with a name, quantity and price. The
 * base adapter calls onCreate to inflate a row and wrap it in MyHolder, then calls onBind with
 * each item. onBind casts the holder back to MyHolder, so it relies on onCreate being the source
 * of every holder.
 */
package com.example.kirin.page.myServicePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.TmOrderDetailResultBean;
import com.example.kirin.util.StringUtil;

public class ServiceOrderDetailAdapter extends BaseRecyclerAdapter<TmOrderDetailResultBean.DataBean.ItemsBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service_order_detail, parent, false);
        return new MyHolder(root);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, TmOrderDetailResultBean.DataBean.ItemsBean bean) {
        MyHolder myHolder = (MyHolder) holder;
        //商品名称
        myHolder.tv_goods_pattern.setText(bean.getGoods_name());
        //商品数量
        myHolder.tv_goods_num.setText(bean.getGoods_num() + "条");
        //商品价格
        myHolder.tv_goods_price.setText(StringUtil.moneyNeedTwo(bean.getGoods_price()));
    }

    /**
     * Caches the three text views once per inflated row, so onBind does not search the layout
     * again.
     */
    class MyHolder extends BaseRecyclerAdapter.Holder {
        TextView tv_goods_pattern;
        TextView tv_goods_num;
        TextView tv_goods_price;

        public MyHolder(View view) {
            super(view);
            tv_goods_pattern = view.findViewById(R.id.tv_goods_pattern);
            tv_goods_num = view.findViewById(R.id.tv_goods_num);
            tv_goods_price = view.findViewById(R.id.tv_goods_price);
        }
    }
}
