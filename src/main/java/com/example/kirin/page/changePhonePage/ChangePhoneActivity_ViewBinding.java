/*
 * Binds ChangePhoneActivity's list, refresh layout and empty-view fields from the given root and
 * sends taps on tv_address and tv_push to onClick. unbind sets the three fields to null and
 * detaches both listeners; the activity's response callback checks some of these fields for null
 * before using them. A second call to unbind throws IllegalStateException because target is
 * already cleared.
 */
package com.example.kirin.page.changePhonePage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    private ChangePhoneActivity target;

    /**
     * Holds the tv_address view so that unbind can detach its listener.
     */
    private View view7f0803dd;
    /**
     * Holds the tv_push view for the same purpose.
     */
    private View view7f08053e;

    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        // Whichever listener is set last on tv_address replaces the other; both this one and the
        // one from titleSetting end in finish().
        view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
        view7f0803dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_push, "method 'onClick'");
        view7f08053e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.refreshLayout = null;
        target.rlEmpty = null;

        // Detaching the listeners releases their captured reference to the activity.
        view7f0803dd.setOnClickListener(null);
        view7f0803dd = null;
        view7f08053e.setOnClickListener(null);
        view7f08053e = null;
    }
}
