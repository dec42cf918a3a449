/*
 * Supplies the tag views for a TagFlowLayout. Each string in the list becomes one inflated
 * history_item TextView with the checked_bg background and the string as its text, and selection
 * callbacks go straight to TagAdapter.
 */
package com.example.kirin.page.commodityInfoPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.kirin.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CommodityFlowAdapter extends TagAdapter<String> {

    /**
     * Used only to get a LayoutInflater in getView.
     */
    private Context activity;

    public CommodityFlowAdapter(Context activity, List<String> datas) {
        super(datas);
        this.activity = activity;
    }


    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflated with no parent, so the root layout params declared in history_item are not
        // applied to this view.
        TextView view = (TextView) LayoutInflater.from(activity).inflate(R.layout.history_item, null);
        view.setBackgroundResource(R.drawable.checked_bg);
        view.setText(s);
        return view;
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
