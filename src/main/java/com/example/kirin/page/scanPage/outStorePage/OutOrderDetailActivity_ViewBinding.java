/*
 * Connects OutOrderDetailActivity to its layout. The constructor finds each annotated view in the
 * source view, casts it and assigns it to the matching activity field, and wires tv_cancel,
 * tv_address and tv_time to the activity's onClick through debouncing listeners. unbind reverses
 * this by nulling the fields and removing the listeners; it keeps the three clickable views so
 * their listeners can be removed. Calling unbind a second time throws IllegalStateException.
 */
package com.example.kirin.page.scanPage.outStorePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class OutOrderDetailActivity_ViewBinding implements Unbinder {
  private OutOrderDetailActivity target;

  private View tvCancelView;
  private View tvAddressView;
  private View tvTimeView;

  public OutOrderDetailActivity_ViewBinding(OutOrderDetailActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public OutOrderDetailActivity_ViewBinding(final OutOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing or
    // the view has another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCreateDatetime = Utils.findRequiredViewAsType(source, R.id.tv_create_datetime, "field 'tvCreateDatetime'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.tvCustomerCar = Utils.findRequiredViewAsType(source, R.id.tv_customer_car, "field 'tvCustomerCar'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvScanTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_scan_total_amount, "field 'tvScanTotalAmount'", TextView.class);
    target.tvNoneMoney = Utils.findRequiredViewAsType(source, R.id.tv_none_money, "field 'tvNoneMoney'", TextView.class);
    target.tvQlbStr = Utils.findRequiredViewAsType(source, R.id.tv_qlb_str, "field 'tvQlbStr'", TextView.class);
    target.tvQlbTime = Utils.findRequiredViewAsType(source, R.id.tv_qlb_time, "field 'tvQlbTime'", TextView.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    target.llWithoutQlb = Utils.findRequiredViewAsType(source, R.id.ll_without_qlb, "field 'llWithoutQlb'", LinearLayout.class);
    // tv_cancel is both a field and a click target, so it is found once, cast, and the raw view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops rapid repeat taps; each accepted tap is forwarded to onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCkCancel = Utils.findRequiredViewAsType(source, R.id.tv_ck_cancel, "field 'tvCkCancel'", TextView.class);
    // tv_address and tv_time have no fields; they are looked up only to receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "method 'onClick'");
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutOrderDetailActivity target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvName = null;
    target.tvCreateDatetime = null;
    target.tvCustomerName = null;
    target.tvCustomerPhone = null;
    target.tvCustomerCar = null;
    target.tvTotal = null;
    target.tvScanTotalAmount = null;
    target.tvNoneMoney = null;
    target.tvQlbStr = null;
    target.tvQlbTime = null;
    target.imgCode = null;
    target.llWithoutQlb = null;
    target.tvCancel = null;
    target.tvCkCancel = null;

    // Removing the listeners drops the references to the activity that they hold through the
    // captured target.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
