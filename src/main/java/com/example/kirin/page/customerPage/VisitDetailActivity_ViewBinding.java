/*
 * Butter Knife binding for VisitDetailActivity: it looks up rv_list and refreshLayout in the given
 * root view and assigns them to the activity's fields, and unbind clears them again.
 */
package com.example.kirin.page.customerPage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class VisitDetailActivity_ViewBinding implements Unbinder {
  private VisitDetailActivity target;

  public VisitDetailActivity_ViewBinding(VisitDetailActivity target) {
    // With no root view given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VisitDetailActivity_ViewBinding(VisitDetailActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VisitDetailActivity target = this.target;
    // The target is cleared on the first call, so a second unbind fails here instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
  }
}
