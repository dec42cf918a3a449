/*
 * Wires RebateActivity's annotated fields to views found under a source view, and sends taps on
 * tv_header_title_right and tv_rule to onViewClicked through debouncing listeners. The two header
 * and rule views are also kept so that unbind, which may run once, can clear the fields and remove
 * those listeners.
 */
package com.example.kirin.page.rebatePage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.flyco.tablayout.SlidingTabLayout;

public class RebateActivity_ViewBinding implements Unbinder {
  private RebateActivity target;

  private View tvHeaderTitleRightView;

  private View tvRuleView;

  public RebateActivity_ViewBinding(RebateActivity target) {
    // Uses the window's decor view as the source, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RebateActivity_ViewBinding(final RebateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description if the id is missing or the view has
    // the wrong type.
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llFreezeRebate = Utils.findRequiredViewAsType(source, R.id.ll_freeze_rebate, "field 'llFreezeRebate'", LinearLayout.class);
    target.tvHeaderTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_header_title_left, "field 'tvHeaderTitleLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_header_title_right, "field 'tvHeaderTitleRight' and method 'onViewClicked'");
    target.tvHeaderTitleRight = Utils.castView(view, R.id.tv_header_title_right, "field 'tvHeaderTitleRight'", TextView.class);
    // Kept so unbind can detach this listener later.
    tvHeaderTitleRightView = view;
    // Taps arriving in quick succession are ignored before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvFreeze = Utils.findRequiredViewAsType(source, R.id.tv_freeze, "field 'tvFreeze'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RebateActivity target = this.target;
    // target is nulled here, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl = null;
    target.vp = null;
    target.llFreezeRebate = null;
    target.tvHeaderTitleLeft = null;
    target.tvHeaderTitleRight = null;
    target.tvTime = null;
    target.tvBalance = null;
    target.tvFreeze = null;
    target.tvRule = null;

    // Listeners are removed through the saved views, because the activity's fields are already
    // null at this point.
    tvHeaderTitleRightView.setOnClickListener(null);
    tvHeaderTitleRightView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
  }
}
