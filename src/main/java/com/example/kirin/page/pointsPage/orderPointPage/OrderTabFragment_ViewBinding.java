/*
 * Finds the three views OrderTabFragment needs in its inflated layout and assigns them to its
 * fields. unbind sets those fields back to null, which is why the fragment's network callback
 * checks them before use.
 */
package com.example.kirin.page.pointsPage.orderPointPage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class OrderTabFragment_ViewBinding implements Unbinder {
  private OrderTabFragment target;

  /**
   * findRequiredViewAsType fails at once if an id is missing or has the wrong view type. The
   * quoted field name appears in that error.
   */
  public OrderTabFragment_ViewBinding(OrderTabFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderTabFragment target = this.target;
    // A second unbind throws. The target is cleared before the fields, so this binding cannot
    // touch the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.rlEmpty = null;
  }
}
