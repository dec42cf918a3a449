/*
 * Butter Knife binding for FundApplicationActivity. It assigns four LinearLayout fields by id and
 * routes clicks on tv_push to the activity's onViewClicked. unbind nulls those fields and detaches
 * the click listener, and it may run only once, since the target is cleared on the first call.
 */
package com.example.kirin.page.fundPage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class FundApplicationActivity_ViewBinding implements Unbinder {
  private FundApplicationActivity target;

  /**
   * Keeps the tv_push view so unbind can remove its listener later.
   */
  private View view7f08053e;

  @UiThread
  public FundApplicationActivity_ViewBinding(FundApplicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundApplicationActivity_ViewBinding(final FundApplicationActivity target, View source) {
    this.target = target;

    target.llStoreMassage = Utils.findRequiredViewAsType(source, R.id.ll_store_massage, "field 'llStoreMassage'", LinearLayout.class);
    target.llStorePanorama = Utils.findRequiredViewAsType(source, R.id.ll_store_panorama, "field 'llStorePanorama'", LinearLayout.class);
    target.llFundStatus = Utils.findRequiredViewAsType(source, R.id.ll_fund_status, "field 'llFundStatus'", LinearLayout.class);
    target.llPush = Utils.findRequiredViewAsType(source, R.id.ll_push, "field 'llPush'", LinearLayout.class);
    // findRequiredView throws if the layout has no tv_push. The message names the method that
    // needed it.
    view7f08053e = Utils.findRequiredView(source, R.id.tv_push, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a rapid
    // double tap calls onViewClicked once.
    view7f08053e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FundApplicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStoreMassage = null;
    target.llStorePanorama = null;
    target.llFundStatus = null;
    target.llPush = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view7f08053e.setOnClickListener(null);
    view7f08053e = null;
  }
}
