/*
 * Fills the detail activity's tvType, tvMoney and rvList by resource id and nulls them in unbind.
 * The single-argument constructor searches the window's decor view. findRequiredViewAsType throws
 * if a view is missing or has another type, and a second unbind throws IllegalStateException
 * because the first one cleared target.
 */
package com.example.kirin.page.fundRunningPage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class FundRunningDetailActivity_ViewBinding implements Unbinder {
  private FundRunningDetailActivity target;

  public FundRunningDetailActivity_ViewBinding(FundRunningDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FundRunningDetailActivity_ViewBinding(FundRunningDetailActivity target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FundRunningDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields assigned in the constructor are nulled, leaving the activity with no
    // references to these views.
    target.tvType = null;
    target.tvMoney = null;
    target.rvList = null;
  }
}
