/*
 * Grid adapter for promotional images. Each cell shows the image from its URL and a select icon
 * that reflects the item's selected flag. Taps on the icon go, with the item's position, to the
 * listener set through setOnClickListener, while whole-row taps go through the base class's item
 * listener. The adapter never changes the selected flag itself; the listener does that and then
 * refreshes the grid.
 */
package com.example.kirin.page.seellerShowPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.PublicityResultBean;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.util.BindImageUtils;

public class PublicityAdapter extends BaseRecyclerAdapter<PublicityResultBean.DataBean> {

    private setOnClickListener onClickListener;
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_publicity, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, PublicityResultBean.DataBean data) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            // default_image is the placeholder shown for this cell's image.
            BindImageUtils.videoImage(myHolder.img_example_path, data.getImg_url(), R.mipmap.default_image);
            // The icon is set on both branches because a recycled holder would otherwise keep its
            // last icon.
            if (data.isSelect()) {
                myHolder.img_select.setImageResource(R.mipmap.shopping_trolley_select);
            } else {
                myHolder.img_select.setImageResource(R.mipmap.shopping_trolley_unselected);
            }
            // A new listener on each bind captures this item's position, so a recycled holder
            // reports its current item. Taps are ignored while no listener is set.
            myHolder.img_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null)
                        onClickListener.OnClickListener(RealPosition);
                }
            });
        }
    }

    public void setOnClickListener(setOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Looks up the two image views once for each inflated cell and keeps them for later binds.
     */
    class MyHolder extends Holder {
        private ImageView img_example_path;
        private ImageView img_select;

        public MyHolder(View itemView) {
            super(itemView);
            img_example_path = itemView.findViewById(R.id.img_example_path);
            img_select = itemView.findViewById(R.id.img_select);
        }
    }
}
