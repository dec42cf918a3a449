/*
 * Binds ChangeBrandActivity's rvList field and sends img_notarize taps to onViewClicked, and
 * unbind reverses both steps. The one-argument constructor binds against the activity's decor
 * view, and the two-argument one accepts any root view. unbind clears target on its first call, so
 * a second call throws IllegalStateException.
 */
package com.example.kirin.page.changeBrandPage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

import recycler.coverflow.RecyclerCoverFlow;

public class ChangeBrandActivity_ViewBinding implements Unbinder {
    private ChangeBrandActivity target;

    /**
     * Kept so that unbind can detach the listener from the img_notarize view.
     */
    private View view7f08016a;

    public ChangeBrandActivity_ViewBinding(ChangeBrandActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangeBrandActivity_ViewBinding(final ChangeBrandActivity target, View source) {
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerCoverFlow.class);
        view = Utils.findRequiredView(source, R.id.img_notarize, "method 'onViewClicked'");
        view7f08016a = view;
        // DebouncingOnClickListener filters rapid repeated taps before passing one to doClick,
        // which forwards it to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeBrandActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;

        view7f08016a.setOnClickListener(null);
        view7f08016a = null;
    }
}
