/*
 * ButterKnife view binding for OrderDetalActivity. The constructor looks up each annotated view by
 * id, assigns it to the activity's field, and attaches a listener that forwards taps to
 * onViewClicked. References to the clickable views are kept so that unbind can detach their
 * listeners and clear every field it set. Construction must happen after the layout is set,
 * because every lookup is a required one.
 */
package com.example.kirin.page.orderPage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class OrderDetalActivity_ViewBinding implements Unbinder {
  private OrderDetalActivity target;

  /**
   * These hold the clickable views only so that unbind can remove their listeners. Of the five,
   * only tv_create_order is also assigned to a field on the activity.
   */
  private View viewTvCreateOrder;

  private View viewLlAddress;

  private View viewLlGiftCoupon;

  private View viewLlCoupon;

  private View viewLlRebate;

  public OrderDetalActivity_ViewBinding(OrderDetalActivity target) {
    // With no root given, the activity window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetalActivity_ViewBinding(final OrderDetalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has a different type, and the quoted
    // description names the field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llProjectStatus = Utils.findRequiredViewAsType(source, R.id.ll_project_status, "field 'llProjectStatus'", LinearLayout.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    View view;
    // tv_create_order is both a field and a click target, so it is looked up once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_create_order, "field 'tvCreateOrder' and method 'onViewClicked'");
    target.tvCreateOrder = Utils.castView(view, R.id.tv_create_order, "field 'tvCreateOrder'", TextView.class);
    viewTvCreateOrder = view;
    // DebouncingOnClickListener ignores a tap that arrives too soon after a previous one, so
    // double taps on these rows do not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gift_coupon, "method 'onViewClicked'");
    viewLlGiftCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
    viewLlCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rebate, "method 'onViewClicked'");
    viewLlRebate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetalActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.llProjectStatus = null;
    target.llPay = null;
    target.rlTitle = null;
    target.llOrderInfo = null;
    target.tvCreateOrder = null;

    // Listeners are removed before the references are dropped so that the views no longer call
    // back into the activity.
    viewTvCreateOrder.setOnClickListener(null);
    viewTvCreateOrder = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewLlGiftCoupon.setOnClickListener(null);
    viewLlGiftCoupon = null;
    viewLlCoupon.setOnClickListener(null);
    viewLlCoupon = null;
    viewLlRebate.setOnClickListener(null);
    viewLlRebate = null;
  }
}
