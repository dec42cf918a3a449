/*
 * Shows icon-and-title shortcut rows from MineMoneyBean items and reports a tap on a row by its
 * position through a setOnDeleteListener callback. A showImg flag, changed through setShowImg,
 * decides whether the item titled 门店基金 shows its reminder image. setShowImg calls
 * notifyDataSetChanged so that rows already on screen rebind with the new value.
 */
package com.example.kirin.page.minePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.MineMoneyBean;
import com.example.kirin.interfac.setOnDeleteListener;

public class OtherAdapter extends BaseRecyclerAdapter<MineMoneyBean> {

    private setOnDeleteListener onClickListener;
    /**
     * Starts as false, so the reminder stays hidden until setShowImg(true) is called.
     */
    private boolean showImg ;
    public void setShowImg(boolean showImg){
        this.showImg=showImg;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_mine_other, parent, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, MineMoneyBean data) {
        if (holder instanceof MyHolder) {
            // The else branch sets GONE explicitly, because a recycled row may still be VISIBLE
            // from an item it showed earlier.
            if(data.getTitle().equals("门店基金")&&showImg){
                ((MyHolder) holder).img_my_icon_fund_remind.setVisibility(View.VISIBLE);
            }else{
                ((MyHolder) holder).img_my_icon_fund_remind.setVisibility(View.GONE);
            }
            ((MyHolder) holder).tv_item_top.setImageResource(data.getImgId());
            ((MyHolder) holder).tv_item_bottom.setText(data.getTitle());
            ((MyHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onClickListener is read when the tap happens, so a listener set after
                    // binding still receives taps; the position passed on is the RealPosition
                    // captured when this row was last bound.
                    if (onClickListener != null) {
                        onClickListener.OnDeleteListener(RealPosition);
                    }
                }
            });
        }
    }

    class MyHolder extends Holder {
        ImageView img_my_icon_fund_remind;
        ImageView tv_item_top;
        TextView tv_item_bottom;

        public MyHolder(View view) {
            super(view);

            img_my_icon_fund_remind = (ImageView) view.findViewById(R.id.img_my_icon_fund_remind);
            // Despite its name, tv_item_top is an ImageView here; it holds the item's icon from
            // getImgId.
            tv_item_top = (ImageView) view.findViewById(R.id.tv_item_top);
            tv_item_bottom = (TextView) view.findViewById(R.id.tv_item_bottom);
        }

    }

    /**
     * Receives the tapped position; passing null makes taps do nothing.
     */
    public void setOnDeleteListener(setOnDeleteListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
