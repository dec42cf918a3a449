/*
 * Lists workbench activity images. onCreate inflates item_work_bench_activity and records the
 * parent's Context. onBind sets each image's width from the bean and loads the bean's home page
 * picture into it. The Context field is written in onCreate and read in onBind, so binding relies
 * on a holder having been created first, which RecyclerView does before it binds that holder.
 */
package com.example.kirin.page.workbenchPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.HomeActiveListResultBean;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.PublicUtils;

/**
 * 工作台 活动列表 适配器
 */
public class WorkBenchActivityAdapter extends BaseRecyclerAdapter<HomeActiveListResultBean.DataBean> {
    /**
     * Overwritten on every onCreate; onBind needs it because PublicUtils.dip2px takes a Context to
     * convert the bean's width.
     */
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_work_bench_activity, parent, false);
        return new MyHolder(layout);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder hold, int RealPosition, HomeActiveListResultBean.DataBean data) {
        if (hold instanceof MyHolder) {
            if (data != null) {
                MyHolder holder = (MyHolder) hold;
                // The existing LayoutParams are changed and assigned back so the view lays out
                // again with the new width; only the width changes, and the height stays as the
                // item layout defines it.
                ViewGroup.LayoutParams params = holder.img_activity.getLayoutParams();
                params.width = PublicUtils.dip2px(context, data.getImgWidth());
                holder.img_activity.setLayoutParams(params);
                // The width is set before the picture loads, so each recycled cell takes this
                // item's width rather than keeping the one from its last item.
                BindImageUtils.displayImage(holder.img_activity, data.getHome_page_pic());
            }
        }
    }

    class MyHolder extends Holder {
        private ImageView img_activity;

        public MyHolder(View itemView) {
            super(itemView);
            img_activity = itemView.findViewById(R.id.img_activity);
        }
    }
}
