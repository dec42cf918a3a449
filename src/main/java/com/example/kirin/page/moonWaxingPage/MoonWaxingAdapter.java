/*
 * Renders predicted reward rows from MoonWaxingResultBean items, handling some rows by their
 * position. The final item becomes a footer, and the item just before it hides its divider. Taps
 * on a row's go button are forwarded by position to a setOnClickListener callback, which
 * MoonWaxingActivity uses to open detail pages.
 */
package com.example.kirin.page.moonWaxingPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.MoonWaxingResultBean;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.StringUtil;

import java.math.BigDecimal;

public class MoonWaxingAdapter extends BaseRecyclerAdapter<MoonWaxingResultBean> {

    private setOnClickListener onClickListener;
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_moon_waxing, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, MoonWaxingResultBean data) {
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).tv_waxing_title.setText(data.getTitle());
            BindImageUtils.activityImage(((MyHolder) holder).img_waxing,data.getResource_id());
            // getPrice must not be null here. Zero counts as non-negative, so a zero amount also
            // gets the plus sign. Negative amounts get no added sign and rely on the formatted
            // text to carry the minus.
            if(data.getPrice().compareTo(BigDecimal.ZERO)>=0){
                 ((MyHolder) holder).tv_price.setText("+"+ StringUtil.moneyNeedTwo(data.getPrice())+"元");
            }else{
                ((MyHolder) holder).tv_price.setText(StringUtil.moneyNeedTwo(data.getPrice())+"元");
            }
            ((MyHolder) holder).ll_waxing.setVisibility(View.VISIBLE);
            ((MyHolder) holder).tv_bottom.setVisibility(View.GONE);
            // Both visibilities are reset just before this check, because a recycled holder may
            // still carry the footer layout. With five items, position 4 becomes the footer: its
            // price block is hidden and tv_bottom is shown.
            if(RealPosition==getmDatas().size()-1){
                ((MyHolder) holder).ll_waxing.setVisibility(View.GONE);
                ((MyHolder) holder).tv_bottom.setVisibility(View.VISIBLE);
             }
            // The row just above the footer drops its divider, for example position 3 of 5. Every
            // other row sets the line visible again, so a recycled row does not keep it hidden.
            if(RealPosition==getmDatas().size()-2){
                ((MyHolder) holder).view_line.setVisibility(View.GONE);
            }else{
                ((MyHolder) holder).view_line.setVisibility(View.VISIBLE);
            }

            ((MyHolder) holder).tv_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // Read at tap time, so a listener set after binding still works; when it is
                  // null, taps are ignored.
                  if(onClickListener!=null){
                      onClickListener.OnClickListener(RealPosition);
                  }
                }
            });
        }
    }
    class MyHolder extends Holder {

        TextView tv_waxing_title;
        ImageView img_waxing;
        TextView tv_bottom;
        LinearLayout ll_waxing;
        TextView tv_price;
        View view_line;
        TextView tv_go;

        public MyHolder(View view) {
            super(view);

            tv_waxing_title = (TextView) view.findViewById(R.id.tv_waxing_title);
            img_waxing = (ImageView) view.findViewById(R.id.img_waxing);
            tv_bottom = (TextView) view.findViewById(R.id.tv_bottom);
            ll_waxing = (LinearLayout) view.findViewById(R.id.ll_waxing);
            view_line = view.findViewById(R.id.view_line);
            tv_go = (TextView) view.findViewById(R.id.tv_go);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
        }

    }
    public void setOnClickListener(setOnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }


}
