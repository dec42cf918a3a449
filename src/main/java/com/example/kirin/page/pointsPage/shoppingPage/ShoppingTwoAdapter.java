/*
 * Fills item_shopping_point cards with points-shop goods: a store header, a thumbnail, name,
 * points, price and a struck-through market price. BaseRecyclerAdapter calls onCreate to inflate a
 * card and onBind to fill it from one goods bean. A click on the store header passes the row
 * position to the listener given to setOnClickListener. Missing logos or thumbnails fall back to
 * default images, and the store header is hidden for goods in category 1.
 */
package com.example.kirin.page.pointsPage.shoppingPage;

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
import com.example.kirin.bean.PointShoppingResultBean;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.StringUtil;

import org.raphets.roundimageview.RoundImageView;

public class ShoppingTwoAdapter extends BaseRecyclerAdapter<PointShoppingResultBean.DataBean.GoodsListBean> {

    /**
     * May be null, in which case store-header clicks do nothing; it is read at click time, so it
     * can be set after binding.
     */
    private setOnClickListener onClickListener;

    @Override
    public RecyclerView.ViewHolder onCreate(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_point, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(final RecyclerView.ViewHolder holder, final int RealPosition, final PointShoppingResultBean.DataBean.GoodsListBean bean) {
        // Only MyHolder rows are filled; any other holder the base adapter supplies is left
        // untouched.
        if (holder instanceof MyHolder) {
            // Category 1 hides the store header and every other value shows it; both branches are
            // needed because recycled cards keep the last visibility set.
            if (bean.getCategory_id() == 1) {
                ((MyHolder) holder).ll_store_name.setVisibility(View.GONE);
            } else {
                ((MyHolder) holder).ll_store_name.setVisibility(View.VISIBLE);
            }
            // TextUtils.isEmpty treats null and "" alike, so both get the default logo instead of
            // an image load.
            if (!TextUtils.isEmpty(bean.getShop_logo())) {
                BindImageUtils.activityImage(((MyHolder) holder).img_shop_logo, bean.getShop_logo());
            } else {
                BindImageUtils.shopLogoRes(((MyHolder) holder).img_shop_logo);
            }
            ((MyHolder) holder).tv_shop_name.setText(bean.getSeller_name());
            // The badge shows only when the self-operated value equals StatusUtil.ZYSTORE, and it
            // is hidden otherwise so recycled cards do not keep it.
            if (bean.getSelf_operated() == StatusUtil.ZYSTORE) {
                ((MyHolder) holder).img_shop_status.setVisibility(View.VISIBLE);
            } else {
                ((MyHolder) holder).img_shop_status.setVisibility(View.GONE);
            }
            // An empty or null thumbnail uses the default project image.
            if (!TextUtils.isEmpty(bean.getThumbnail())) {
                BindImageUtils.activityImage(((MyHolder) holder).img_tire, bean.getThumbnail());
            } else {
                BindImageUtils.projectImgRes(((MyHolder) holder).img_tire);
            }

            ((MyHolder) holder).tv_goods_name.setText(bean.getGoods_name());
            ((MyHolder) holder).tv_goods_point.setText(bean.getPoint() + "积分");
            ((MyHolder) holder).tv_price.setText(StringUtil.moneyNeedTwo(Double.valueOf(bean.getPrice())));
            // Market price gets a "¥" prefix and a strike line through PublicUtils.addDeleteLine,
            // while the selling price is set without the prefix.
            PublicUtils.addDeleteLine(((MyHolder) holder).tv_mkt_price, "¥" + StringUtil.moneyNeedTwo(Double.valueOf(bean.getMktprice())));
            ((MyHolder) holder).ll_store_name.setOnClickListener(new View.OnClickListener() {
                // A new listener is set on every bind, so a recycled card reports the position it
                // is showing now rather than an earlier one.
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.OnClickListener(RealPosition);
                    }
                }
            });
        }
    }



    public void setOnClickListener(setOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Finds each card's views once when it is inflated so that onBind only sets their values.
     */
    class MyHolder extends Holder {
        LinearLayout ll_store_name;
        RoundImageView img_shop_logo;
        RoundImageView img_tire;
        TextView tv_shop_name;
        ImageView img_shop_status;
        TextView tv_goods_name;
        TextView tv_goods_point;
        TextView tv_price;
        TextView tv_mkt_price;

        public MyHolder(View itemView) {
            super(itemView);

            ll_store_name = itemView.findViewById(R.id.ll_store_name);
            img_shop_logo = itemView.findViewById(R.id.img_shop_logo);
            img_tire = itemView.findViewById(R.id.img_tire);
            img_shop_status = itemView.findViewById(R.id.img_shop_status);
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_goods_point = itemView.findViewById(R.id.tv_goods_point);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_mkt_price = itemView.findViewById(R.id.tv_mkt_price);
        }
    }

}
