/*
 * Builds one rounded TextView chip per string for a tag flow layout, and styles it through
 * setStyle.
 */
package com.example.kirin.page.storeAuditPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.kirin.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Tags of plain names. With setSelect(true) a chip is highlighted while it is selected; with
 * setSelect(false) (a read-only list) every chip is shown highlighted.
 */
public class FlowStoreAuditAdapter extends TagAdapter<String> {
    private Context context;
    /**
     * Defaults to false, so without a call to setSelect the list shows read-only, highlighted
     * chips.
     */
    private boolean select;

    public FlowStoreAuditAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }

    /**
     * getView reads this flag when the chips are built, so it must be set before the adapter is
     * attached.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflated with no parent, so any layout_ attributes on the XML root are dropped and the
        // flow layout applies its own.
        TextView tv_name = (TextView) LayoutInflater.from(context).inflate(R.layout.tab_select_base_item, null);
        tv_name.setText(s);
        // With select true, each chip starts grey (f5 background, 999 text) and turns yellow only
        // through onSelected.
        setStyle(tv_name, !select);
        return tv_name;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
        // In read-only mode the selection callbacks leave the style alone, so chips stay
        // highlighted.
        if (select) {
            setStyle((TextView) view, true);
        }
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        // Reverts a deselected chip to grey only in selecting mode.
        if (select) {
            setStyle((TextView) view, false);
        }
    }

    /**
     * on gives the yellow background with 333 text, and off gives the f5 background with 999 text.
     */
    private void setStyle(TextView tv_name, boolean on) {
        if (on) {
            tv_name.setBackgroundResource(R.drawable.yellow_round_corner_bg_23);
            tv_name.setTextColor(context.getResources().getColor(R.color.tv_333));
        } else {
            tv_name.setBackgroundResource(R.drawable.f5_round_corner_bg);
            tv_name.setTextColor(context.getResources().getColor(R.color.tv_999));
        }
    }
}
