/*
 * Binds cancellation-reason models to rows that show the title and either a selected or an
 * unselected icon, chosen from each model's isSelect flag. Rows keep no selection state of their
 * own, so a refresh after the flags change redraws the selection.
 */
package com.example.kirin.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.AddStaffModel;
import com.example.kirin.util.BindImageUtils;

public class CancelOrderDialogAdapter extends BaseRecyclerAdapter<AddStaffModel> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cancel_order, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, AddStaffModel structureModel) {
        // Holders of any other type are left unbound.
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_cancel_cause.setText(structureModel.getTitle());
            if (structureModel.isSelect()) {
                BindImageUtils.activityImage(myHolder.img_cancel_cause, R.mipmap.shopping_trolley_select);
            } else {
                BindImageUtils.activityImage(myHolder.img_cancel_cause, R.mipmap.shopping_trolley_unselected);
            }
        }
    }

    /**
     * Looks up the two row views once per inflated row so onBind can reuse them.
     */
    class MyHolder extends BaseRecyclerAdapter<AddStaffModel>.Holder {
        private TextView tv_cancel_cause;
        private ImageView img_cancel_cause;

        public MyHolder(View view) {
            super(view);
            tv_cancel_cause = (TextView) view.findViewById(R.id.tv_cancel_cause);
            img_cancel_cause = (ImageView) view.findViewById(R.id.img_cancel_cause);
        }
    }
}
