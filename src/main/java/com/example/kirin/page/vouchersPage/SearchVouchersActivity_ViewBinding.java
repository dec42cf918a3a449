/*
 * Looks up the views with ids rv_list, refreshLayout and rl_empty in a source view and stores them
 * in SearchVouchersActivity's fields. The one-argument constructor uses the activity window's
 * decor view as the source. unbind sets those fields back to null and forgets the target, so a
 * second call throws IllegalStateException.
 */
package com.example.kirin.page.vouchersPage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SearchVouchersActivity_ViewBinding implements Unbinder {
  private SearchVouchersActivity target;

  public SearchVouchersActivity_ViewBinding(SearchVouchersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchVouchersActivity_ViewBinding(SearchVouchersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or has another type; the quoted text
    // names the field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchVouchersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.rlEmpty = null;
  }
}
