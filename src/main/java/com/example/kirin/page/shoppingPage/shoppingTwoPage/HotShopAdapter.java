/*
 * Shows a ranked list of best-selling goods, one row per item with its 1-based rank and the goods
 * name. The context is captured when holders are created and is used to look up the rank colors.
 */
package com.example.kirin.page.shoppingPage.shoppingTwoPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.GoodsBuyTopResultBean;

public class HotShopAdapter extends BaseRecyclerAdapter<GoodsBuyTopResultBean.DataBean> {
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_hot_shop, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, GoodsBuyTopResultBean.DataBean data) {
        if (holder instanceof MyHolder) {
            // The top three positions are highlighted
            if (RealPosition < 3) {
                ((MyHolder) holder).tv_position.setTextColor(context.getResources().getColor(R.color.tv_red));
            } else {
                ((MyHolder) holder).tv_position.setTextColor(context.getResources().getColor(R.color.tv_999));
            }
            ((MyHolder) holder).tv_position.setText(String.valueOf(RealPosition + 1));
            ((MyHolder) holder).tv_goods_name.setText(data.getGoods_name());
        }
    }

    class MyHolder extends Holder {
        TextView tv_position;
        TextView tv_goods_name;

        public MyHolder(View itemView) {
            super(itemView);
            tv_position = (TextView) itemView.findViewById(R.id.tv_position);
            tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
        }
    }
}
