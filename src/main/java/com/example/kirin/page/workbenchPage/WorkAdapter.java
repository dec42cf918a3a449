/*
 * Supplies the workbench grid cells. onCreate inflates item_work and wraps it in MyHolder, which
 * looks up the icon and label once. onBind then fills those two views from a MineMoneyBean.
 * Binding happens only for MyHolder instances with non-null data, so a null item leaves a recycled
 * cell showing whatever it displayed before.
 */
package com.example.kirin.page.workbenchPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.MineMoneyBean;
import com.example.kirin.util.BindImageUtils;

/**
 * 工作台 工作适配器
 */
public class WorkAdapter extends BaseRecyclerAdapter<MineMoneyBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_work, parent, false);
        return new MyHolder(layout);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder hold, int RealPosition, MineMoneyBean data) {
        if (hold instanceof MyHolder) {
            if (data != null) {
                MyHolder holder = (MyHolder) hold;
                holder.tv_item_click.setText(data.getTitle());
                // Title and picture both come from the same bean; the picture is loaded through
                // BindImageUtils.activityImage with the bean's image id.
                BindImageUtils.activityImage(holder.img_item_click, data.getImgId());
            }
        }
    }

    /**
     * Keeps the two child views found in item_work so that onBind repeats no view lookups for each
     * item.
     */
    class MyHolder extends Holder {
        ImageView img_item_click;
        TextView tv_item_click;

        public MyHolder(View itemView) {
            super(itemView);
            img_item_click = itemView.findViewById(R.id.img_item_click);
            tv_item_click = itemView.findViewById(R.id.tv_item_click);
        }
    }
}
