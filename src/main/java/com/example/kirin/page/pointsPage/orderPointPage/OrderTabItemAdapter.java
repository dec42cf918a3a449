/*
 * Binds one SKU row inside an order: the image, name, points, original price with two decimals
 * after a "¥" sign, quantity, and a spec line. The spec line joins each spec's name and value,
 * separated by "，". The parent OrderTabAdapter refills this adapter on every bind of its row.
 */
package com.example.kirin.page.pointsPage.orderPointPage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.SkuListBean;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.StringUtil;

import org.raphets.roundimageview.RoundImageView;

import java.util.List;

public class OrderTabItemAdapter extends BaseRecyclerAdapter<SkuListBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_tab_item_adapter, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, SkuListBean data) {

        if (holder instanceof MyHolder) {

            //商品图片
            BindImageUtils.activityImage(((MyHolder) holder).img_tire, data.getGoods_image());
            //商品标题
            ((MyHolder) holder).tv_title.setText(data.getName());
            //积分
            ((MyHolder) holder).tv_point.setText(data.getPoint() + "积分/");
            //商品金额
            ((MyHolder) holder).tv_estimate_money.setText("\u00A5" + StringUtil.moneyNeedTwo(Double.valueOf(data.getOriginal_price())));

            //1件
            ((MyHolder) holder).tv_buy_num.setText("数量：" + data.getNum());

            //尺码-----规格
            String spaceName = "";
            List<SkuListBean.SpecListBean> specList = data.getSpec_list();
            // Each spec adds "name value，". For example, specs (尺码, L) and (颜色, 红) build "尺码 L，颜色
            // 红，".
            for (SkuListBean.SpecListBean bean : specList) {
                spaceName = spaceName + bean.getSpec_name() + " " + bean.getSpec_value() + "，";
            }
            // With no specs, tv_point_sku is left empty.
            ((MyHolder) holder).tv_point_sku.setText("");
            // Every occurrence of the text "null" is removed, so a spec with a null name or value
            // adds no "null" to the line.
            if (!TextUtils.isEmpty(spaceName)) {
                ((MyHolder) holder).tv_point_sku.setText(spaceName.replaceAll("null", ""));
                // The line always ends in "，" when it is not empty, because each spec adds one.
                // Cutting the last character turns the example above into "尺码 L，颜色 红".
                if (spaceName.endsWith("，")) {
                    ((MyHolder) holder).tv_point_sku.setText(spaceName.substring(0, spaceName.length() - 1).replaceAll("null", ""));
                }
            }

        }

    }


    /**
     * Holds the views for one SKU row. They are looked up once when the holder is created and
     * reused on every bind.
     */
    class MyHolder extends BaseRecyclerAdapter<SkuListBean>.Holder {

        private RoundImageView img_tire;
        private TextView tv_title;
        private TextView tv_point;
        private TextView tv_estimate_money;
        private TextView tv_buy_num;
        private TextView tv_point_sku;

        public MyHolder(View itemView) {
            super(itemView);
            //请根据自己的自定义View对应的ViewHolder初始化自己的控件
            img_tire = (RoundImageView) itemView.findViewById(R.id.img_tire);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_point = (TextView) itemView.findViewById(R.id.tv_point);
            tv_buy_num = (TextView) itemView.findViewById(R.id.tv_buy_num);
            tv_estimate_money = (TextView) itemView.findViewById(R.id.tv_estimate_money);
            tv_point_sku = (TextView) itemView.findViewById(R.id.tv_point_sku);

        }
    }
}
