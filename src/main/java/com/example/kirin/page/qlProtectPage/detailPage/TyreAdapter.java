/*
 * Displays each PictureResultBean as one card with its name, message text and image loaded by
 * BindImageUtils from its URL. BaseRecyclerAdapter calls onCreate to build a MyHolder per row and
 * onBind to fill it.
 */
package com.example.kirin.page.qlProtectPage.detailPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.PictureResultBean;
import com.example.kirin.util.BindImageUtils;

public class TyreAdapter extends BaseRecyclerAdapter<PictureResultBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_store_img, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, PictureResultBean mData) {
        // Holders of any other type are left as they are.
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_store_title.setText(mData.getImgName());
            myHolder.tv_store_content.setText(mData.getImgContext());

            // The image comes from the item's URL; the item's status value is not shown by this
            // adapter.
            BindImageUtils.displayImage(myHolder.img_store_panorama, mData.getImgUrl());

        }
    }

    class MyHolder extends BaseRecyclerAdapter<PictureResultBean>.Holder {
        TextView tv_store_title;
        TextView tv_store_content;
        ImageView img_store_panorama;

        public MyHolder(View itemView) {
            super(itemView);
            tv_store_title = itemView.findViewById(R.id.tv_store_title);
            img_store_panorama = itemView.findViewById(R.id.img_store_panorama);

            tv_store_content = itemView.findViewById(R.id.tv_store_content);
            // The message view is made visible in every holder, whatever visibility the layout
            // gives it.
            tv_store_content.setVisibility(View.VISIBLE);
        }
    }
}
