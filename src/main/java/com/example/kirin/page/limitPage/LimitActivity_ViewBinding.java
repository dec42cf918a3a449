/*
 * Wires LimitActivity's tab layout, pager and five text views from its layout into its fields, and
 * attaches click listeners to the repay and hint views that forward to onViewClicked. unbind
 * clears all the fields and removes those two listeners.
 */
package com.example.kirin.page.limitPage;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.flyco.tablayout.SlidingTabLayout;

public class LimitActivity_ViewBinding implements Unbinder {
  private LimitActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View reimbursementClickView;

  private View hintClickView;

  public LimitActivity_ViewBinding(LimitActivity target) {
    // Searches from the window's decor view when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  public LimitActivity_ViewBinding(final LimitActivity target, View source) {
    this.target = target;

    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    View view;
    // Found and cast in two steps because the same view is both stored in a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_reimbursement, "field 'tvReimbursement' and method 'onViewClicked'");
    target.tvReimbursement = Utils.castView(view, R.id.tv_reimbursement, "field 'tvReimbursement'", TextView.class);
    reimbursementClickView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onViewClicked, which
    // tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUsableAmount = Utils.findRequiredViewAsType(source, R.id.tv_usable_amount, "field 'tvUsableAmount'", TextView.class);
    target.tvExecutedAmount = Utils.findRequiredViewAsType(source, R.id.tv_executed_amount, "field 'tvExecutedAmount'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint' and method 'onViewClicked'");
    target.tvHint = Utils.castView(view, R.id.tv_hint, "field 'tvHint'", TextView.class);
    hintClickView = view;
    // The hint view shares the same handler; its id makes onViewClicked open the agreement screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LimitActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl = null;
    target.vp = null;
    target.tvReimbursement = null;
    target.tvUsableAmount = null;
    target.tvExecutedAmount = null;
    target.tvTotalAmount = null;
    target.tvHint = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listeners that capture target.
    reimbursementClickView.setOnClickListener(null);
    reimbursementClickView = null;
    hintClickView.setOnClickListener(null);
    hintClickView = null;
  }
}
