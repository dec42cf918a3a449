/*
 * Lists self-operated goods from the points-shopping data, showing a thumbnail and the goods name
 * in each row. When a good has no thumbnail, a bundled placeholder picture is shown instead.
 */
package com.example.kirin.page.pointsPage.shoppingPage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.PointShoppingResultBean;
import com.example.kirin.util.BindImageUtils;

public class SelfGoodsListAdapter extends BaseRecyclerAdapter<PointShoppingResultBean.DataBean.SelfGoodsListBean>{
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_activity_project, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, PointShoppingResultBean.DataBean.SelfGoodsListBean data) {
        if (holder instanceof MyHolder) {
            // TextUtils.isEmpty is true for both null and "", so either case falls back to the
            // local buy_picture resource instead of a remote load.
            if (TextUtils.isEmpty(data.getThumbnail())) {
                BindImageUtils.activityImage(((MyHolder) holder).img_project, R.mipmap.buy_picture);
            } else {
                BindImageUtils.displayImage(((MyHolder) holder).img_project, data.getThumbnail());
            }

            ((MyHolder) holder).tv_goods_name.setText(data.getGoods_name());

        }
    }

    /**
     * Holds the image and name views found once in item_activity_project so binds reuse them.
     */
    class MyHolder extends BaseRecyclerAdapter<PointShoppingResultBean.DataBean.SelfGoodsListBean>.Holder {
        ImageView img_project;
        TextView tv_goods_name;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            img_project = itemView.findViewById(R.id.img_project);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
        }
    }
}
