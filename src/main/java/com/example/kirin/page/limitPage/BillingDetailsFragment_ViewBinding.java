/*
 * Looks up the billing list, refresh layout and empty view in the inflated layout and stores them
 * in the fragment's fields; unbind nulls them so later callbacks find no views.
 */
package com.example.kirin.page.limitPage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class BillingDetailsFragment_ViewBinding implements Unbinder {
  private BillingDetailsFragment target;

  public BillingDetailsFragment_ViewBinding(BillingDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has an unexpected type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BillingDetailsFragment target = this.target;
    // Only the first unbind succeeds; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.rlEmpty = null;
  }
}
