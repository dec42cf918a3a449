/*
 * Connects a BalanceActivity to its layout: the constructor looks up five required views into the
 * activity's fields and routes taps on the recharge, agreement and advance views to onViewClicked
 * through debouncing listeners. unbind undoes all of this and may be called only once.
 */
package com.example.kirin.page.balancePage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  private View rechargeView;
  private View agreementView;
  private View advanceView;

  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Without an explicit root view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails the lookup; the quoted text names the field in
    // that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvOwnAmount = Utils.findRequiredViewAsType(source, R.id.tv_own_amount, "field 'tvOwnAmount'", TextView.class);
    target.tvOtherAmount = Utils.findRequiredViewAsType(source, R.id.tv_other_amount, "field 'tvOtherAmount'", TextView.class);
    target.tvAdvanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_advance_amount, "field 'tvAdvanceAmount'", TextView.class);
    View view;
    // The three clickable views are kept in fields so unbind can later remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_advance, "method 'onViewClicked'");
    advanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    // A second unbind finds target already null and throws; clearing target right after this check
    // is what makes the check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once bindings are cleared.
    target.rvList = null;
    target.tvTotalAmount = null;
    target.tvOwnAmount = null;
    target.tvOtherAmount = null;
    target.tvAdvanceAmount = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    advanceView.setOnClickListener(null);
    advanceView = null;
  }
}
