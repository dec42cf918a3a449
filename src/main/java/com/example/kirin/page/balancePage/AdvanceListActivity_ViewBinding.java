/*
 * Binds AdvanceListActivity's dealer selector, list, refresh layout and empty view. Clicks on
 * tv_select_dealer and tv_address go through debouncing listeners to onClick. unbind nulls those
 * fields and detaches both listeners, which is why the activity's network callback checks its
 * views for null.
 */
package com.example.kirin.page.balancePage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AdvanceListActivity_ViewBinding implements Unbinder {
  private AdvanceListActivity target;

  private View selectDealerView;
  private View addressView;

  public AdvanceListActivity_ViewBinding(AdvanceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvanceListActivity_ViewBinding(final AdvanceListActivity target, View source) {
    this.target = target;

    View view;
    // tv_select_dealer is both a field and a click target. It is found once as a plain View, cast
    // for the field, and kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_select_dealer, "field 'tvSelectDealer' and method 'onClick'");
    target.tvSelectDealer = Utils.castView(view, R.id.tv_select_dealer, "field 'tvSelectDealer'", TextView.class);
    selectDealerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of these lookups throws if the id is missing or the view has another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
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
    AdvanceListActivity target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectDealer = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.rlEmpty = null;

    selectDealerView.setOnClickListener(null);
    selectDealerView = null;
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
