/*
 * Renders each hot brand as a cell with its name and logo; AdaptationActivity uses it for the
 * four-column grid in its list header.
 */
package com.example.kirin.page.adaptationPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.CarBrandAllResultBean;
import com.example.kirin.util.BindImageUtils;

public class CarHotAdapter extends BaseRecyclerAdapter<CarBrandAllResultBean.DataBean> {
    class MyHolder extends Holder {
        TextView tv_car_brand;
        ImageView img_car;

        public MyHolder(View v) {
            super(v);
            tv_car_brand = v.findViewById(R.id.tv_car_brand);
            img_car = v.findViewById(R.id.img_car);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // The cell takes its layout params from parent but is not attached to it, since
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_car_adapter, parent, false);

        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int position, CarBrandAllResultBean.DataBean item) {
        // Only holders built by onCreate are filled, and the logo is loaded from getCar_logo_url
        // through BindImageUtils.
        if (holder instanceof MyHolder) {
            MyHolder context = (MyHolder) holder;
            context.tv_car_brand.setText(item.getCar_brand());
            BindImageUtils.activityImage(context.img_car, item.getCar_logo_url());
        }
    }

}
