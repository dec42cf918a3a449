/*
 * Sets PredictRebateActivity's six bound view fields from a root view, by default the window's
 * decor view, and sets them back to null on unbind.
 */
package com.example.kirin.page.rebatePage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PredictRebateActivity_ViewBinding implements Unbinder {
  private PredictRebateActivity target;

  public PredictRebateActivity_ViewBinding(PredictRebateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PredictRebateActivity_ViewBinding(PredictRebateActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, so the layout must contain all six views.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.tvHeaderTitleL = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitleL'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PredictRebateActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.tvHeaderTitleL = null;
    target.tvBalance = null;
    target.rlEmpty = null;
    target.tvTime = null;
  }
}
