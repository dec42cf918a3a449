/*
 * Binds the sales-elite screen's views with Butter Knife. The constructor assigns eight view
 * fields on the activity. It also wires four click targets to the activity's onClick through
 * debouncing listeners: tv_time, tv_address, img_buy and tv_vouchers. tv_time is the only view
 * that is both a field and a click target. unbind reverses all of this, clearing the fields first
 * and then removing each listener. It can succeed only once, because the first call clears the
 * target and any later call throws.
 */
package com.example.kirin.page.salesExecutivePage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.example.kirin.ui.MyWebView;

public class SalesExecutiveActivity_ViewBinding implements Unbinder {
  private SalesExecutiveActivity target;

  private View tvTimeView;

  private View tvAddressView;

  private View imgBuyView;

  private View tvVouchersView;

  public SalesExecutiveActivity_ViewBinding(SalesExecutiveActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SalesExecutiveActivity_ViewBinding(final SalesExecutiveActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once here and then serves both as the tvTime field, cast to TextView, and
    // as a click target.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    // This view and the other three click views are held so that unbind can remove their
    // listeners.
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of these lookups is required, so a layout that lacks one of these ids makes binding
    // fail with an exception instead of leaving the field null.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyWebView.class);
    target.rvScanInList = Utils.findRequiredViewAsType(source, R.id.rv_scan_in_list, "field 'rvScanInList'", RecyclerView.class);
    target.rvDetailList = Utils.findRequiredViewAsType(source, R.id.rv_detail_list, "field 'rvDetailList'", RecyclerView.class);
    target.rvDetailUnderList = Utils.findRequiredViewAsType(source, R.id.rv_detail_under_list, "field 'rvDetailUnderList'", RecyclerView.class);
    target.tvMonthSize = Utils.findRequiredViewAsType(source, R.id.tv_month_size, "field 'tvMonthSize'", TextView.class);
    target.tvDetailIn = Utils.findRequiredViewAsType(source, R.id.tv_detail_in, "field 'tvDetailIn'", TextView.class);
    // tv_address, img_buy and tv_vouchers are bound only for clicks and are not stored on any
    // activity field.
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_buy, "method 'onClick'");
    imgBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vouchers, "method 'onClick'");
    tvVouchersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesExecutiveActivity target = this.target;
    // The check makes a repeated unbind fail loudly instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what lets the check above detect a second call.
    this.target = null;

    target.tvTime = null;
    target.rlTitle = null;
    target.webView = null;
    target.rvScanInList = null;
    target.rvDetailList = null;
    target.rvDetailUnderList = null;
    target.tvMonthSize = null;
    target.tvDetailIn = null;

    // Removing each listener drops the anonymous classes that hold the activity, so the views no
    // longer refer to it.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    imgBuyView.setOnClickListener(null);
    imgBuyView = null;
    tvVouchersView.setOnClickListener(null);
    tvVouchersView = null;
  }
}
