/*
 * Shows each brand in the carousel as a single logo image. Each item inflates
 * adapter_change_brand, and data.getLogo() is loaded through BindImageUtils.brandImage.
 */
package com.example.kirin.page.changeBrandPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.BrandResultBean;
import com.example.kirin.util.BindImageUtils;

public class ChangeBrandAdapter extends BaseRecyclerAdapter<BrandResultBean.DataBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_change_brand, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int viewType, BrandResultBean.DataBean data) {
        // The instanceof check skips binding for any holder that is not a MyHolder.
        if (viewHolder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) viewHolder;
            BindImageUtils.brandImage(myHolder.img_change_brand,data.getLogo());
        }
    }

    /**
     * Looks up the logo ImageView once per inflated view, so binding again only swaps the image.
     */
    class MyHolder extends BaseRecyclerAdapter<BrandResultBean.DataBean>.Holder {
        ImageView img_change_brand;

        public MyHolder(View view) {
            super(view);
            img_change_brand = (ImageView) view.findViewById(R.id.img_change_brand);
        }
    }
}
