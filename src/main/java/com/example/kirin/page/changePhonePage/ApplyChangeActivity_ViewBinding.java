/*
 * Binds ApplyChangeActivity's four view fields from the given root and sends taps on tv_get_code
 * and tv_push to onViewClicked, which switches on the view id. unbind sets the fields to null,
 * detaches both listeners and clears target, so a second call throws IllegalStateException. The
 * one-argument constructor uses the activity's decor view as the root.
 */
package com.example.kirin.page.changePhonePage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class ApplyChangeActivity_ViewBinding implements Unbinder {
    private ApplyChangeActivity target;

    /**
     * Holds the tv_get_code view so that unbind can remove its listener.
     */
    private View view7f080481;
    /**
     * Holds the tv_push view for the same reason.
     */
    private View view7f08053e;

    public ApplyChangeActivity_ViewBinding(ApplyChangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyChangeActivity_ViewBinding(final ApplyChangeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given type, and the message names the field.
        target.tvOldPhone = Utils.findRequiredViewAsType(source, R.id.et_old_phone, "field 'tvOldPhone'", TextView.class);
        target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // tv_get_code is both a field and a click source, so it is looked up once, then cast into
        // the field and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        view7f080481 = view;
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
    }

    @Override
    public void unbind() {
        ApplyChangeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOldPhone = null;
        target.etNewPhone = null;
        target.etCode = null;
        target.tvGetCode = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the activity.
        view7f080481.setOnClickListener(null);
        view7f080481 = null;
        view7f08053e.setOnClickListener(null);
        view7f08053e = null;
    }
}
