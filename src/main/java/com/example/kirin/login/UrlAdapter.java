/*
 * Shows each base URL string as one row: onCreate inflates the row layout and wraps it in
 * MyHolder, and onBind writes the string into its text view. The data list and click handling live
 * in BaseRecyclerAdapter, which MainActivity fills through setmDatas.
 */
package com.example.kirin.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;

public class UrlAdapter extends BaseRecyclerAdapter<String> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself while the
        // parent still supplies layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_url, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, String value) {
        // Holders of any other type are left unbound.
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).tv_url.setText(value);
        }
    }

    class MyHolder extends BaseRecyclerAdapter<String>.Holder {
        TextView tv_url;
        public MyHolder(View view) {
            super(view);
            tv_url = view.findViewById(R.id.tv_url);
        }
    }
}
