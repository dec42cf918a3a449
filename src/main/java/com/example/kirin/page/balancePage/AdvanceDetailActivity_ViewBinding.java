/*
 * Binds AdvanceDetailActivity's list, bill-type and amount fields, and routes clicks on tv_address
 * through a debouncing listener to onClick. unbind clears those fields and the listener.
 */
package com.example.kirin.page.balancePage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class AdvanceDetailActivity_ViewBinding implements Unbinder {
  private AdvanceDetailActivity target;

  private View addressView;

  public AdvanceDetailActivity_ViewBinding(AdvanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvanceDetailActivity_ViewBinding(final AdvanceDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or if the view is not of the
    // requested class.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvBillTypeName = Utils.findRequiredViewAsType(source, R.id.tv_bill_type_name, "field 'tvBillTypeName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    // The view is kept so that unbind can remove its click listener.
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvanceDetailActivity target = this.target;
    // A repeated unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvBillTypeName = null;
    target.tvAmount = null;

    addressView.setOnClickListener(null);
    addressView = null;
  }
}
