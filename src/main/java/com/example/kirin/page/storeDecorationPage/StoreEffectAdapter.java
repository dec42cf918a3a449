/*
 * Grid adapter for the store decoration pictures: onCreate inflates one cell per holder, and
 * onBind loads the bean's img_url into its image and shows img_name as the caption. Item data and
 * click listeners are set through BaseRecyclerAdapter, since this class declares neither.
 */
package com.example.kirin.page.storeDecorationPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.StoreEffectResultBean;
import com.example.kirin.util.BindImageUtils;

public class StoreEffectAdapter extends BaseRecyclerAdapter<StoreEffectResultBean> {
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_store_effect, parent, false);
        return new MyHolder(layout);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder hh, int position, StoreEffectResultBean resultBean) {
        // A holder of any other type is skipped without binding.
        if (hh instanceof MyHolder) {
            MyHolder holder = (MyHolder) hh;
            BindImageUtils.activityImage(holder.img_picture, resultBean.getImg_url());
            holder.tv_picture_title.setText(resultBean.getImg_name());
        }
    }

    class MyHolder extends Holder {
        ImageView img_picture;
        TextView tv_picture_title;
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public MyHolder(View itemView) {
            super(itemView);

            img_picture = (ImageView) itemView.findViewById(R.id.img_picture);
            tv_picture_title = (TextView) itemView.findViewById(R.id.tv_picture_title);
        }
    }

}
