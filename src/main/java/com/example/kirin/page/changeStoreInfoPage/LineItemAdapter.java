/*
 * Recycler adapter that turns each LineItemBean into a row inflated from item_line_adapter,
 * showing only the bean's title; the info value is not bound.
 */
package com.example.kirin.page.changeStoreInfoPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.LineItemBean;

public class LineItemAdapter extends BaseRecyclerAdapter<LineItemBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_line_adapter, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int viewType, LineItemBean lineItemBean) {
        // onCreate only ever returns MyHolder, and the check guards the cast so any other holder
        // type is left untouched.
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).tv_line_title.setText(lineItemBean.getLine_title());
        }
    }

    class MyHolder extends BaseRecyclerAdapter<LineItemBean>.Holder {
        TextView tv_line_title;

        public MyHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so each bind reuses the view without searching again.
            tv_line_title = (TextView) itemView.findViewById(R.id.tv_line_title);
        }
    }
}
