/*
 * Fills FundRunningActivity's six view fields by resource id, either from the activity's window
 * decor view or from a given root, and nulls them in unbind. Each lookup uses
 * findRequiredViewAsType, which throws if the id is absent or its view has another type. unbind
 * works only once: target is cleared before the fields, so a second call throws
 * IllegalStateException.
 */
package com.example.kirin.page.fundRunningPage;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FundRunningActivity_ViewBinding implements Unbinder {
  private FundRunningActivity target;

  public FundRunningActivity_ViewBinding(FundRunningActivity target) {
    // Searching the decor view finds these ids only after the activity's layout has been set on
    // its window.
    this(target, target.getWindow().getDecorView());
  }

  public FundRunningActivity_ViewBinding(FundRunningActivity target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rgSelectTime = Utils.findRequiredViewAsType(source, R.id.rg_select_time, "field 'rgSelectTime'", RadioGroup.class);
    target.rgSelectType = Utils.findRequiredViewAsType(source, R.id.rg_select_type, "field 'rgSelectType'", RadioGroup.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FundRunningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above instead of
    // touching the activity again.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity no longer holds its
    // views after unbinding.
    target.tvMoney = null;
    target.rvList = null;
    target.rgSelectTime = null;
    target.rgSelectType = null;
    target.refreshLayout = null;
    target.rlEmpty = null;
  }
}
