/*
 * Binds each ordered SKU of a points-order detail into a row of item_order_tab_item_adapter. Each
 * row shows the SKU's image, name, points cost, original price, exchanged quantity and a joined
 * spec text. BaseRecyclerAdapter calls onCreate to inflate a row and build a MyHolder that caches
 * its views. It then calls onBind for each position with that position's data item.
 */
package com.example.kirin.page.pointsPage.buyProjectPage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.OrdersDetailResultBean;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.StringUtil;

import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class OrderDetalPointAdapter extends BaseRecyclerAdapter<OrdersDetailResultBean.DataBean.OrderSkuListBean> {

    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // The context is taken from the parent each time a row is created; onBind here does not
        // read it.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_tab_item_adapter, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, OrdersDetailResultBean.DataBean.OrderSkuListBean data) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            BindImageUtils.activityImage(myHolder.img_tire, data.getGoods_image());
            myHolder.tv_title.setText(data.getName());
            myHolder.tv_point.setText(data.getPoint() + "积分/");
            // original_price is parsed with Double.valueOf, so a non-numeric price string throws
            // NumberFormatException here. The parsed value is formatted by StringUtil.moneyNeedTwo
            // before the "¥" prefix is added.
            myHolder.tv_estimate_money.setText("¥" + StringUtil.moneyNeedTwo(Double.valueOf(data.getOriginal_price())));
            myHolder.tv_buy_num.setText("兑换数量：" + data.getNum());
            String sku_name = null;
            // Each spec adds "name value" followed by two spaces. Because sku_name starts as null,
            // the first += yields the text "null" plus that spec: specs (颜色, 黑) and (尺寸, 17) give
            // "null颜色 黑  尺寸 17  " before the "null" removal below.
            List<OrdersDetailResultBean.DataBean.OrderSkuListBean.SpecListBean> spec_list = data.getSpec_list();
            if (spec_list != null) {
                for (OrdersDetailResultBean.DataBean.OrderSkuListBean.SpecListBean specBean : spec_list) {
                    sku_name+= specBean.getSpec_name() + " " + specBean.getSpec_value() + "  ";
                }
            }
            // With no spec list, sku_name stays null and the sku view is cleared. Otherwise
            // replaceAll removes every "null" in the text, including one from a missing spec name
            // or value.
            if (!TextUtils.isEmpty(sku_name))
                myHolder.tv_point_sku.setText(sku_name.replaceAll("null", ""));
            else
                myHolder.tv_point_sku.setText("");
        }
    }

    /**
     * Looks up the six views once per inflated row, so onBind only sets text and images.
     */
    class MyHolder extends BaseRecyclerAdapter<OrdersDetailResultBean.DataBean.OrderSkuListBean>.Holder {
        private RoundImageView img_tire;
        private TextView tv_title, tv_point_sku, tv_buy_num, tv_estimate_money, tv_point;

        public MyHolder(View v) {
            super(v);
            img_tire = v.findViewById(R.id.img_tire);
            tv_point_sku = v.findViewById(R.id.tv_point_sku);
            tv_title = v.findViewById(R.id.tv_title);
            tv_point = v.findViewById(R.id.tv_point);
            tv_buy_num = v.findViewById(R.id.tv_buy_num);
            tv_estimate_money = v.findViewById(R.id.tv_estimate_money);
        }
    }

}
