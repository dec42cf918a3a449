/*
 * Connects PayForResultActivity's bound view fields and its onViewClicked handler to the views in
 * its layout, then undoes that in unbind. The constructor looks up each id under source and casts
 * it to the field's type. The three clickable views get DebouncingOnClickListeners that forward to
 * onViewClicked, and their references are kept so unbind can detach those listeners.
 */
package com.example.kirin.page.payForPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class PayForResultActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    private PayForResultActivity target;

    private View tvGoOrderView;
    private View tvGoHomeView;
    private View tvWaitingGoHomeView;

    public PayForResultActivity_ViewBinding(PayForResultActivity target) {
        // Uses the window's decor view as the root, so the activity's content must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PayForResultActivity_ViewBinding(final PayForResultActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and
        // the message names the field.
        target.imgPayResult = Utils.findRequiredViewAsType(source, R.id.img_pay_result, "field 'imgPayResult'", ImageView.class);
        target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.llPayMoney = Utils.findRequiredViewAsType(source, R.id.ll_pay_money, "field 'llPayMoney'", LinearLayout.class);
        View view;
        // Looked up as a plain View first, because the same instance both gets the cast field and
        // receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_go_order, "field 'tvGoOrder' and method 'onViewClicked'");
        target.tvGoOrder = Utils.castView(view, R.id.tv_go_order, "field 'tvGoOrder'", TextView.class);
        tvGoOrderView = view;
        // DebouncingOnClickListener drops rapid repeat clicks; all three buttons share
        // onViewClicked, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_home, "field 'tvGoHome' and method 'onViewClicked'");
        target.tvGoHome = Utils.castView(view, R.id.tv_go_home, "field 'tvGoHome'", TextView.class);
        tvGoHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCheckOrder = Utils.findRequiredViewAsType(source, R.id.ll_check_order, "field 'llCheckOrder'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_waiting_go_home, "field 'tvWaitingGoHome' and method 'onViewClicked'");
        target.tvWaitingGoHome = Utils.castView(view, R.id.tv_waiting_go_home, "field 'tvWaitingGoHome'", TextView.class);
        tvWaitingGoHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayForResultActivity target = this.target;
        // A second unbind call fails here instead of nulling twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgPayResult = null;
        target.tvPayTitle = null;
        target.tvPayMoney = null;
        target.llPayMoney = null;
        target.tvGoOrder = null;
        target.tvGoHome = null;
        target.llCheckOrder = null;
        target.tvWaitingGoHome = null;

        // Removes the listeners, which capture target, and then drops the view references held
        // here.
        tvGoOrderView.setOnClickListener(null);
        tvGoOrderView = null;
        tvGoHomeView.setOnClickListener(null);
        tvGoHomeView = null;
        tvWaitingGoHomeView.setOnClickListener(null);
        tvWaitingGoHomeView = null;
    }
}
