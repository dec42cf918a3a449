/*
 * Shows each category from the points-shopping data as a row with an image and a name, using the
 * item_activity_classify layout.
 */
package com.example.kirin.page.pointsPage.shoppingPage;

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

public class CategoryListAdapter extends BaseRecyclerAdapter<PointShoppingResultBean.DataBean.CategoryListBean> {
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_activity_classify, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, PointShoppingResultBean.DataBean.CategoryListBean data) {
        // Binds only holders made by this adapter's onCreate; a holder of any other type is left
        // untouched.
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;

            // The category image is loaded from the bean's image value through BindImageUtils; the
            // name text is set straight from the bean.
            BindImageUtils.displayImage(myHolder.img_category, data.getImage());

            myHolder.tv_category_name.setText(data.getName());
        }
    }

    /**
     * Caches both views once per holder so each bind avoids repeated findViewById calls.
     */
    class MyHolder extends BaseRecyclerAdapter<PointShoppingResultBean.DataBean.CategoryListBean>.Holder {
        ImageView img_category;
        TextView tv_category_name;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            img_category = itemView.findViewById(R.id.img_category);
            tv_category_name = itemView.findViewById(R.id.tv_category_name);
        }
    }

}
