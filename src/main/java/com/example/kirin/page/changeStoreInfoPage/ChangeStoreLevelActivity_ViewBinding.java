/*
 * Connects ChangeStoreLevelActivity to its layout. Each bound field is looked up by id and cast to
 * its declared type, and five clickable views get click listeners that forward to onViewClicked or
 * onClick. The views given listeners are kept in fields so unbind can detach them. unbind clears
 * the activity's view fields and listeners, and it may run only once.
 */
package com.example.kirin.page.changeStoreInfoPage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChangeStoreLevelActivity_ViewBinding implements Unbinder {
    private ChangeStoreLevelActivity target;

    /**
     * Views holding click listeners, kept so unbind can remove the listeners.
     */
    private View view13ca, view152b, view11ad, view192f, viewf5d;

    public ChangeStoreLevelActivity_ViewBinding(ChangeStoreLevelActivity target) {
        // Binds against the activity's decor view, so every id is searched in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeStoreLevelActivity_ViewBinding(final ChangeStoreLevelActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view has another type, so a layout
        // change that drops any of these ids fails at bind time and not later.
        target.llInfoTop = Utils.findRequiredViewAsType(source, R.id.ll_info_top, "field 'llInfoTop'", LinearLayout.class);
        target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
        target.flStoreType = Utils.findRequiredViewAsType(source, R.id.fl_store_type, "field 'flStoreType'", TagFlowLayout.class);
        target.flStoreLevel = Utils.findRequiredViewAsType(source, R.id.fl_store_level, "field 'flStoreLevel'", LinearLayout.class);
        target.layoutStoreLevel = Utils.findRequiredViewAsType(source, R.id.layout_store_level, "field 'layoutStoreLevel'", LinearLayout.class);
        target.layoutMouth = Utils.findRequiredViewAsType(source, R.id.layout_mouth, "field 'layoutMouth'", LinearLayout.class);
        target.llReject = Utils.findRequiredViewAsType(source, R.id.ll_reject, "field 'llReject'", LinearLayout.class);
        // tv_save is both a field and a click target, so it is found once, cast for the field and
        // reused for the listener.
        View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        view13ca = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not run
        // the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRecMsg = Utils.findRequiredViewAsType(source, R.id.tv_rec_msg, "field 'tvRecMsg'", TextView.class);
        target.llShopTask = Utils.findRequiredViewAsType(source, R.id.ll_shop_task, "field 'llShopTask'", LinearLayout.class);
        target.tvShopTaskNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_task_num, "field 'tvShopTaskNum'", TextView.class);
        // These ids are click targets only and get no field on the activity.
        view = Utils.findRequiredView(source, R.id.tv_address, "method 'onViewClicked'");
        view152b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_subtract, "method 'onViewClicked'");
        view11ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
        view192f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_policy is routed to onClick, not to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_policy, "method 'onClick'");
        viewf5d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeStoreLevelActivity target = this.target;
        // A second unbind fails fast instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llInfoTop = null;
        target.tvPrompt = null;
        target.flStoreType = null;
        target.flStoreLevel = null;
        target.layoutStoreLevel = null;
        target.layoutMouth = null;
        target.llReject = null;
        target.tvSave = null;
        target.tvRecMsg = null;
        target.llShopTask = null;
        target.tvShopTaskNum = null;

        // Removing the listeners drops their references to the activity.
        view13ca.setOnClickListener(null);
        view13ca = null;
        view152b.setOnClickListener(null);
        view152b = null;
        view11ad.setOnClickListener(null);
        view11ad = null;
        view192f.setOnClickListener(null);
        view192f = null;
        viewf5d.setOnClickListener(null);
        viewf5d = null;
    }
}
