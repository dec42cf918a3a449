/*
 * Binds DeptInvoiceInfoHistoryActivity's list, refresh layout and empty view from the layout, and
 * routes tv_address clicks to the activity's onClick. unbind clears those fields and the listener
 * and may run only once.
 */
package com.example.kirin.page.invoicePage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 只要运用@butterKnife注解就会自动生成@Unbinder,
 */
public class DeptInvoiceInfoHistoryActivity_ViewBinding implements Unbinder {
    private DeptInvoiceInfoHistoryActivity target;

    private View tvAddressView;

    public DeptInvoiceInfoHistoryActivity_ViewBinding(DeptInvoiceInfoHistoryActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    //通过构造方法进行数据的关联
    public DeptInvoiceInfoHistoryActivity_ViewBinding(final DeptInvoiceInfoHistoryActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another type.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        // tv_address has no field in the activity; it is looked up only for its click listener.
        view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
        tvAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }


    @Override
    public void unbind() {
        DeptInvoiceInfoHistoryActivity target = this.target;
        // A second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.refreshLayout = null;
        target.rlEmpty = null;

        // Removing the listener drops its reference to the activity.
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
    }
}
