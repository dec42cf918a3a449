/*
 * Feeds string tags to a flow layout: getView turns each string into a TextView inflated from
 * history_item_select, and the two selection callbacks only pass through to the base adapter.
 */
package com.example.kirin.page.homePage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.kirin.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class FlowAdapter extends TagAdapter<String> {

    private Context activity;

    public FlowAdapter(Context mContext, List<String> datas) {
        super(datas);
        activity = mContext;
    }



    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflating with a null root returns the layout's root view itself, which is cast
        // directly, so that root has to be a TextView.
        TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.history_item_select, null);
        tv.setText(s);
        return tv;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
    }
}
