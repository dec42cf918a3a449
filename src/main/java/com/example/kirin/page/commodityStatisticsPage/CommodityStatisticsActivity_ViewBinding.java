/*
 * Binds CommodityStatisticsActivity's rvList and routes clicks on tv_address to its onClick
 * through a DebouncingOnClickListener, and unbind reverses both. The one-argument constructor
 * searches the window's decor view as the root.
 */
package com.example.kirin.page.commodityStatisticsPage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class CommodityStatisticsActivity_ViewBinding implements Unbinder {
    private CommodityStatisticsActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View view7f0803dd;

    public CommodityStatisticsActivity_ViewBinding(CommodityStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommodityStatisticsActivity_ViewBinding(final CommodityStatisticsActivity target, View source) {
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
        view7f0803dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommodityStatisticsActivity target = this.target;
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;

        // Detaching the listener drops the reference to the activity that the anonymous listener
        // holds through its captured target.
        view7f0803dd.setOnClickListener(null);
        view7f0803dd = null;
    }
}
