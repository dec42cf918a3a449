/*
 * Connects the fragment's list, refresh layout and empty-view fields to the views with matching
 * ids in an inflated layout, and clears them again on unbind.
 */
package com.example.kirin.page.rebatePage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RebateFragment_ViewBinding implements Unbinder {
  private RebateFragment target;

  public RebateFragment_ViewBinding(RebateFragment target, View source) {
    this.target = target;

    // Throws if a view is missing or of another type, so the layout must provide all three ids.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RebateFragment target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment's view fields are null, which is why its reply callbacks test them
    // before use.
    target.rvList = null;
    target.refreshLayout = null;
    target.rlEmpty = null;
  }
}
