/*
 * Renders promotion goods as grid cells in the item_tire_grid_layout layout. Each cell shows the
 * image, a fixed shop label, the name, the points price and the cash price, and both prices are
 * coloured red through HTML font spans. The market price is prefixed with the currency symbol and
 * handed to PublicUtils.addDeleteLine.
 */
package com.example.kirin.page.pointsPage.shoppingPage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.PromotionsGoodsListResultBean;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.StringUtil;

import org.raphets.roundimageview.RoundImageView;

public class ShoppingTabAdapter extends BaseRecyclerAdapter<PromotionsGoodsListResultBean.DataBeanX.DataBean> {

    /**
     * Captured in onCreate so onBind can read the currency symbol from the string resources.
     */
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tire_grid_layout, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, PromotionsGoodsListResultBean.DataBeanX.DataBean data) {
        if (holder instanceof MyHolder) {

            // The goods image goes through activityImage here, whereas the other adapters use
            // displayImage for remote values.
            BindImageUtils.activityImage(((MyHolder) holder).img_tire, data.getGoods_img());

            ((MyHolder) holder).tv_shop_name.setText("示例官方自营店");

            ((MyHolder) holder).tv_goods_name.setText(data.getGoods_name());

            // For an exchange point of 500, the span reads "500" followed by the points label, in
            // #EB3218.
            String html = "<font color='#EB3218'>"+data.getExchange_point()+"积分</font>";// Android支持的html标签
            ((MyHolder) holder).tv_money_point.setText(Html.fromHtml(html));

            // The price is first formatted by StringUtil.moneyNeedTwo, and the rmb string resource
            // is prepended inside the same red span.
            String format = StringUtil.moneyNeedTwo(data.getGoods_price());
            String s = "<font color='#EB3218'>" + context.getResources().getString(R.string.rmb) +format + "</font>";// Android支持的html标签
            ((MyHolder) holder).tv_money.setText(Html.fromHtml(s));

            // The market price goes through Double.valueOf before formatting, then gets the same
            // rmb prefix as the cash price.
            String s2 = context.getResources().getString(R.string.rmb) + StringUtil.moneyNeedTwo(Double.valueOf(data.getMktprice()));
            PublicUtils.addDeleteLine(((MyHolder) holder).tv_money_mktprice, s2);
        }
    }


    /**
     * Caches the six views of one grid cell, found once when the holder is created.
     */
    class MyHolder extends BaseRecyclerAdapter<PromotionsGoodsListResultBean.DataBeanX.DataBean>.Holder {
        RoundImageView img_tire;
        TextView tv_shop_name;
        TextView tv_goods_name;
        TextView tv_money_point;
        TextView tv_money;

        TextView tv_money_mktprice;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            img_tire = itemView.findViewById(R.id.img_tire);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_money_point = itemView.findViewById(R.id.tv_money_point);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
            tv_money_mktprice = itemView.findViewById(R.id.tv_money_mktprice);
        }
    }
}
