/*
 * Connects CommodityFragment's rvList to the rv_list view found under the given root and clears it
 * on unbind; a second unbind throws IllegalStateException because target is already null.
 */
package com.example.kirin.page.commodityStatisticsPage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class CommodityFragment_ViewBinding implements Unbinder {
    private CommodityFragment target;

    public CommodityFragment_ViewBinding(CommodityFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CommodityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
    }
}
