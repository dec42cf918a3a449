/*
 * Binds the recharge screen's views with Butter Knife. The constructor looks up et_money and
 * rv_list in the source view and stores them on the activity's fields. It also routes clicks on
 * tv_push to onViewClicked through a debouncing listener. unbind clears those fields and the
 * listener, and it can succeed only once.
 */
package com.example.kirin.page.rechargePage;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View tvPushView;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_push, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener later.
    tvPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.rvList = null;

    tvPushView.setOnClickListener(null);
    tvPushView = null;
  }
}
