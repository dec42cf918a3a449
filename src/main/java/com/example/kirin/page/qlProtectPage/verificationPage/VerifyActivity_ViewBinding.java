/*
 * Connects VerifyActivity to its layout. Each annotated field is looked up by id in the source
 * view, and taps on four views are sent to onViewClicked. The four clicked views are kept so that
 * unbind can remove their listeners and clear every bound field. A binding can be unbound only
 * once.
 */
package com.example.kirin.page.qlProtectPage.verificationPage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class VerifyActivity_ViewBinding implements Unbinder {
    private VerifyActivity target;

    /**
     * References to the clicked views, kept only so that unbind can detach their listeners.
     */
    private View view7f080570;
    private View view7f08053e;
    private View view7f0803dd;
    private View view7f0805b9;

    public VerifyActivity_ViewBinding(VerifyActivity target) {
        // With no explicit source, the activity's decor view is used as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type. A
        // layout change therefore fails here rather than later.
        target.etSearchThing = Utils.findRequiredViewAsType(source, R.id.et_search_thing, "field 'etSearchThing'", EditText.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.llListPush = Utils.findRequiredViewAsType(source, R.id.ll_list_push, "field 'llListPush'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view7f080570 = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so a
        // double tap cannot start two searches or two submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_push, "method 'onViewClicked'");
        view7f08053e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "method 'onViewClicked'");
        view7f0803dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time, "method 'onViewClicked'");
        view7f0805b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VerifyActivity target = this.target;
        // A second call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchThing = null;
        target.rvList = null;
        target.rlEmpty = null;
        target.llListPush = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        view7f080570.setOnClickListener(null);
        view7f080570 = null;
        view7f08053e.setOnClickListener(null);
        view7f08053e = null;
        view7f0803dd.setOnClickListener(null);
        view7f0803dd = null;
        view7f0805b9.setOnClickListener(null);
        view7f0805b9 = null;
    }
}
