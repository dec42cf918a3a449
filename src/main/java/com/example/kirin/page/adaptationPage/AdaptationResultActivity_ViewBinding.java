/*
 * Connects AdaptationResultActivity's fields and click handlers to views in a view tree. The
 * constructor looks up the list, the refresh layout, the empty view and the model text. It then
 * routes taps on tv_address and tv_again to the activity's onClick through debouncing listeners
 * and keeps both views so unbind can detach them. unbind nulls each bound field, removes both
 * listeners and throws if it is called again.
 */
package com.example.kirin.page.adaptationPage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AdaptationResultActivity_ViewBinding implements Unbinder {
    private AdaptationResultActivity target;

    /**
     * These are kept only so that unbind can remove the click listeners installed on them.
     */
    private View tvAddressView;
    private View tvAgainView;

    public AdaptationResultActivity_ViewBinding(AdaptationResultActivity target) {
        // The window's decor view is the root in which every bound id is looked up.
        this(target, target.getWindow().getDecorView());
    }

    public AdaptationResultActivity_ViewBinding(final AdaptationResultActivity target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
        View view;
        // findRequiredView throws if the id is absent; the quoted method name appears in that
        // error.
        view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
        tvAddressView = view;
        // The debouncing listener ignores a tap that follows the previous one too closely, so a
        // double tap cannot open the brand picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_again, "method 'onClick'");
        tvAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AdaptationResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest makes a repeated unbind fail at the check above instead
        // of nulling fields twice.
        this.target = null;

        target.rvList = null;
        target.refreshLayout = null;
        target.rlEmpty = null;
        target.tvCarModel = null;

        // Removing the listeners drops their references to the activity held through these views.
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        tvAgainView.setOnClickListener(null);
        tvAgainView = null;
    }
}
