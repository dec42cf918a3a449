/*
 * Recycler adapter that lists store goods. onCreate inflates item_store_project into a MyHolder,
 * and onBind fills that holder from one goods bean: its point value followed by a points suffix,
 * and its small image. The base adapter supplies the bean for each position.
 */
package com.example.kirin.page.pointsPage.storePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.ShopListResultBean;
import com.example.kirin.util.BindImageUtils;

public class StoreProjectAdapter extends BaseRecyclerAdapter<ShopListResultBean.DataBeanX.DataBean.GoodsListBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_project,parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, ShopListResultBean.DataBeanX.DataBean.GoodsListBean bean) {
        // A holder of any other type is left as it is.
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            // The point value is joined directly with the suffix, so a point of 200 is shown as
            // 200 followed by the suffix with no space.
            myHolder.tv_project_point.setText(bean.getPoint() + "积分");
            BindImageUtils.displayImage(myHolder.img_project, bean.getSmall());
        }
    }

    class MyHolder extends Holder {
        /**
         * Both views are found once when the holder is created, so binding a row does not search
         * the view tree again.
         */
        ImageView img_project;
        TextView tv_project_point;
        public MyHolder(View view) {
            super(view);
            img_project= view.findViewById(R.id.img_project);
            tv_project_point=view.findViewById(R.id.tv_project_point);
        }
    }
}
