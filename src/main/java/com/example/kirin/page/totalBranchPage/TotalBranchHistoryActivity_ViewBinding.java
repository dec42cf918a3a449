/*
 * Binds TotalBranchHistoryActivity's list, refresh layout and empty view by id and clears them on
 * unbind; this screen has no bound click handlers. The one-argument constructor searches the
 * activity's decor view, and each lookup throws if the view is missing or has the wrong type.
 */
package com.example.kirin.page.totalBranchPage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TotalBranchHistoryActivity_ViewBinding implements Unbinder {

  private TotalBranchHistoryActivity target;

  public TotalBranchHistoryActivity_ViewBinding(TotalBranchHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TotalBranchHistoryActivity_ViewBinding(TotalBranchHistoryActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TotalBranchHistoryActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.rlEmpty = null;
  }
}
