/*
 * Shows one permission item of a staff account as a row with its image, its title and a tick icon
 * that follows the item's selected flag. onCreate inflates the row layout and wraps it in
 * MyHolder, and onBind fills that holder from a StaffModel.MapData.
 */
package com.example.kirin.page.staffPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.StaffModel;
import com.example.kirin.util.BindImageUtils;

public class AddStaffItemAdapter extends BaseRecyclerAdapter<StaffModel.MapData> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_add_staff,parent,false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position,StaffModel.MapData bean) {
        // The check keeps the cast from failing if the base class passes in a holder of another
        // type.
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;

            BindImageUtils.activityImage(myHolder.img_add, bean.getImg());

            myHolder.tv_title.setText(bean.getTitle());
            // Both branches set the icon because a recycled holder keeps the previous row's image,
            // so setting only the selected case would leave stale ticks.
            if (bean.isSelect())
            myHolder.img_select.setImageResource(R.mipmap.shopping_trolley_select);
            else
                myHolder.img_select.setImageResource(R.mipmap.shopping_trolley_unselected);

        }
    }

    /**
     * Looks up the three child views once per inflated row, so onBind does not search the layout
     * on each rebind.
     */
    class MyHolder extends BaseRecyclerAdapter<StaffModel.MapData>.Holder {

        ImageView img_add,img_select;
        TextView tv_title;

        public MyHolder(View itemView) {
            super(itemView);

            img_add = itemView.findViewById(R.id.img_add);
            img_select = itemView.findViewById(R.id.img_select);
            tv_title = itemView.findViewById(R.id.tv_title);

        }
    }
}
