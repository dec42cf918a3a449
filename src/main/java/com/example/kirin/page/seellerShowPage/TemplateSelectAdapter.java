/*
 * Supplies a RecyclerView adapter over BaseResultBean items: onCreate inflates the template-select
 * row layout and wraps it in a MyHolder, and onBind receives each item together with its holder.
 */
package com.example.kirin.page.seellerShowPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.BaseResultBean;

public class TemplateSelectAdapter extends BaseRecyclerAdapter<BaseResultBean> {
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // The parent's context is kept in a field, so it is set as soon as the first row is
        // created.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_templater_select, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, BaseResultBean bean) {
        // Only holders made by this adapter are cast; a holder of any other type passes through
        // untouched.
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
        }
    }

    class MyHolder extends Holder {
        private TextView tv_collect;
        private TextView tv_title;

        public MyHolder(View view) {
            super(view);
        }
    }
}
