/*
 * Shows the uploaded voucher images for an after-sale request in a RecyclerView, drawing at most
 * three cells. A bound entry with a URL shows that image and a delete button. An entry whose URL
 * is empty is drawn with the icon_add image and no delete button. A tap on a delete button sends
 * the cell's bind position to a setOnDeleteListener, if one has been set from outside.
 */
package com.example.kirin.page.pointsPage.afterSalePage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.UpImageResultBean;
import com.example.kirin.interfac.setOnDeleteListener;
import com.example.kirin.util.BindImageUtils;

public class AfterSaleAdapter extends BaseRecyclerAdapter<UpImageResultBean> {

    private setOnDeleteListener onDeleteListener;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_after_sale,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(final RecyclerView.ViewHolder holder, final int RealPosition, UpImageResultBean upImageResultBean) {
        // Holders of any other type are left untouched.
        if(holder instanceof MyHolder)
        {
            if(TextUtils.isEmpty(upImageResultBean.getUrl()))
            {
                ((MyHolder)holder).img_delete.setVisibility(View.GONE);
                ((MyHolder)holder).img_sale.setImageResource(R.mipmap.icon_add);
            }
            else
            {
                ((MyHolder)holder).img_delete.setVisibility(View.VISIBLE);
                BindImageUtils.activityImage(((MyHolder)holder).img_sale,upImageResultBean.getUrl());
            }
            ((MyHolder)holder).img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onDeleteListener != null)
                    {
                        onDeleteListener.OnDeleteListener(RealPosition);
                    }
                }
            });
        }
    }

    //只显示3个
    @Override
    public int getItemCount() {
        // With five entries in the data list, only the first three cells are drawn. With three or
        // fewer, the base adapter's own count is used.
        if(getmDatas().size() > 3)
        {
            return 3;
        }
        else
        {
            return super.getItemCount();
        }

    }

    /**
     * Finds the image and delete views once, when the cell view is created.
     */
    class MyHolder extends BaseRecyclerAdapter<UpImageResultBean>.Holder
    {

        ImageView img_sale,img_delete;

        public MyHolder(View itemView) {
            super(itemView);
            img_sale = itemView.findViewById(R.id.img_sale);
            img_delete = itemView.findViewById(R.id.img_delete);
        }
    }

    public void setOnDeleteListener(setOnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }
}
