/*
 * Renders UIBaseBean rows as title/content pairs using the adapter_advance_detail layout. onCreate
 * builds a MyHolder that caches both TextViews, and onBind copies the row bean's title and content
 * into them.
 */
package com.example.kirin.page.balancePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.UIBaseBean;

public class AdvanceDetailAdapter extends BaseRecyclerAdapter<UIBaseBean> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_advance_detail, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, UIBaseBean data) {
        // A holder of any other type is left unchanged.
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            //设置内容
            myHolder.tv_title.setText(data.getTitle());
            myHolder.tv_content.setText(data.getContent());
        }
    }

    class MyHolder extends Holder {
        TextView tv_title;
        TextView tv_content;

        public MyHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, not on every bind, so recycled rows reuse
            // the cached references.
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
