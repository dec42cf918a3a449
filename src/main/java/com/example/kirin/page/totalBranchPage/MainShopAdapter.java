/*
 * Renders the head-shop choices in the selection popup. Each row shows a department name and a
 * trolley icon whose state follows the bean's select flag. The adapter never changes that flag
 * itself: the hosting activity sets it and then refreshes the adapter.
 */
package com.example.kirin.page.totalBranchPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.MainShopResultBean;

public class MainShopAdapter extends BaseRecyclerAdapter<MainShopResultBean.DataBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_main_shop, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, MainShopResultBean.DataBean bean) {
        // Other holder types are skipped, so only rows made by onCreate are filled.
        if (holder instanceof MyHolder) {
            MyHolder h = (MyHolder) holder;
            h.tv_dept_name.setText(bean.getDept_name());
            // Both branches set an image, so a recycled row never keeps the previous row's icon.
            if (bean.isSelect()) {
                h.img_select.setImageResource(R.mipmap.shopping_trolley_select);
            } else {
                h.img_select.setImageResource(R.mipmap.shopping_trolley_unselected);
            }
        }
    }

    class MyHolder extends Holder {
        TextView tv_dept_name;
        ImageView img_select;

        public MyHolder(View itemView) {
            super(itemView);
            tv_dept_name = itemView.findViewById(R.id.tv_dept_name);
            img_select = itemView.findViewById(R.id.img_select);
        }
    }
}
