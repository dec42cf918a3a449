/*
 * Butter Knife binding for CustomerActivity. It fills five view fields and sends tv_search clicks
 * to onViewClicked. unbind clears the fields and detaches that click listener.
 */
package com.example.kirin.page.customerPage;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CustomerActivity_ViewBinding implements Unbinder {
    private CustomerActivity target;

    /**
     * Keeps the search view so unbind can remove the click listener it added.
     */
    private View view7f080570;

    public CustomerActivity_ViewBinding(CustomerActivity target) {
        // Views are looked up under the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
        this.target = target;

        target.etSearchThing = Utils.findRequiredViewAsType(source, R.id.et_search_thing, "field 'etSearchThing'", EditText.class);
        // The view is found and cast in two steps because the same view also needs the click
        // listener below.
        View view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f080570 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CustomerActivity target = this.target;
        // A second unbind throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchThing = null;
        target.tvSearch = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.rlEmpty = null;

        // Detaching the listener drops its reference to the activity.
        view7f080570.setOnClickListener(null);
        view7f080570 = null;
    }
}
