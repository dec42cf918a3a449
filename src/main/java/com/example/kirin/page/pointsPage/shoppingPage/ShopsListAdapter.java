/*
 * Adapter for the recommended-shops strip: each row shows the shop's banner image, its name, and a
 * badge marking self-operated shops. The fragment fills it through setmDatas and handles taps
 * through the adapter's item-click listener.
 */
package com.example.kirin.page.pointsPage.shoppingPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.PointShoppingResultBean;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.StatusUtil;

public class ShopsListAdapter extends BaseRecyclerAdapter<PointShoppingResultBean.DataBean.ShopListBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_activity_shopping, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, PointShoppingResultBean.DataBean.ShopListBean listBean) {
        if (holder instanceof MyHolder) {
            MyHolder viewHolder = (MyHolder) holder;
            BindImageUtils.displayImage(viewHolder.img_shop_logo,listBean.getShop_banner());
            viewHolder.tv_shop_name.setText(listBean.getShop_name());
            //如果是自营
            if (listBean.getSelf_operated() == StatusUtil.ZYSTORE) {
                viewHolder.img_characteristic.setVisibility(View.VISIBLE);
            } else if (listBean.getSelf_operated() == 0) {
                viewHolder.img_characteristic.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Looks up its three child views once per created holder, so onBind does no findViewById
     * calls.
     */
    class MyHolder extends Holder {
        ImageView img_shop_logo;
        ImageView img_characteristic;
        TextView tv_shop_name;
        public MyHolder(View itemView) {
            super(itemView);
            img_shop_logo = itemView.findViewById(R.id.img_shop_logo);
            img_characteristic = itemView.findViewById(R.id.img_characteristic);
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
        }
    }
}
