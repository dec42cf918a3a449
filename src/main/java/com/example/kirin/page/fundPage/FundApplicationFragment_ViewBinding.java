/*
 * Butter Knife binding for FundApplicationFragment that assigns rvList, refreshLayout and rlEmpty
 * from the fragment's view by id. It throws if any of the three is missing or has the wrong type.
 */
package com.example.kirin.page.fundPage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FundApplicationFragment_ViewBinding implements Unbinder {
  private FundApplicationFragment target;

  /**
   * Only the source-view constructor exists, because a fragment has no window of its own to
   * search.
   */
  @UiThread
  public FundApplicationFragment_ViewBinding(FundApplicationFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FundApplicationFragment target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    // After this the fragment's callback sees null views, which its null checks guard against in
    // part.
    target.refreshLayout = null;
    target.rlEmpty = null;
  }
}
