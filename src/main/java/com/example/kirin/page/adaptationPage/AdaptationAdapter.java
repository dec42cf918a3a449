/*
 * Renders rows of car data as one of three list kinds chosen by selectType: brands with a logo, or
 * series or models as text only. selectType must be set before rows are created, because MyHolder
 * fixes the logo's visibility when it is built, and holders are reused afterwards.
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

public class AdaptationAdapter extends BaseRecyclerAdapter<CarBrandAllResultBean.DataBean> {
    //当前选择列表类型  0：品牌 1：车系 2：车款
    private int selectType;

    /**
     * Call this before the first holder is created. A later change alters the text chosen in
     * onBind but not the logo visibility of holders that already exist.
     */
    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    class MyHolder extends Holder {
        TextView tv_car_brand;
        ImageView img_car;

        public MyHolder(View v) {
            super(v);
            tv_car_brand = v.findViewById(R.id.tv_car_brand);
            img_car = v.findViewById(R.id.img_car);
            // Types 1 and 2 hide the logo; any other value, including the default 0, shows it.
            if (selectType == 1 || selectType == 2) {
                img_car.setVisibility(View.GONE);
            } else {
                img_car.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adaptation_adapter, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int position, CarBrandAllResultBean.DataBean item) {
        // Holders of other classes are left untouched, and a selectType outside 0 to 2 sets no
        // text.
        if (holder instanceof MyHolder) {
            //品牌
            if (selectType == 0) {
                MyHolder context = (MyHolder) holder;
                context.tv_car_brand.setText(item.getCar_brand());
                BindImageUtils.activityImage(context.img_car, item.getCar_logo_url());
            } else if (selectType == 1) {
                //车系
                MyHolder context = (MyHolder) holder;
                context.tv_car_brand.setText(item.getCat_series());
            } else if (selectType == 2) {
                //车型
                MyHolder context = (MyHolder) holder;
                context.tv_car_brand.setText(item.getCar_model());
            }
        }

    }

}
