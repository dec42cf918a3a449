/*
 * Fills FundFragment's three view fields by resource id from a given root view, and nulls them in
 * unbind. findRequiredViewAsType throws if an id is missing or its view has another type. unbind
 * works only once: target is nulled first, so a second call throws IllegalStateException.
 */
package com.example.kirin.page.fundPage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FundFragment_ViewBinding implements Unbinder {
  private FundFragment target;

  public FundFragment_ViewBinding(FundFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's response callback sees these fields as null, which is the case
    // its null checks cover.
    target.rvList = null;
    target.refreshLayout = null;
    target.rlEmpty = null;
  }
}
