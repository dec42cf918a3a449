/*
 * Connects OrderDetalTwoActivity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in one of the activity's fields. For seven of those views it also
 * attaches a debounced click listener that forwards to the activity's single onViewClicked method.
 * References to the clicked views are kept here so that unbind can detach their listeners. The
 * lookups run as soon as the binding is constructed, so the content view must already be set;
 * unbind may be called only once, and a second call throws.
 */
package com.example.kirin.page.orderPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class OrderDetalTwoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; unbind uses that null to detect a repeated
   * call.
   */
  private OrderDetalTwoActivity target;

  /**
   * This and the six fields below keep the views that received click listeners, so unbind can
   * remove those listeners; plain field lookups need no such reference.
   */
  private View tvCreateOrderView;

  private View tvOrderCreateTimeView;

  private View tvBuyAgainView;

  private View tvCheckExpressView;

  private View tvCreateOrderPointView;

  private View llGiftCouponView;

  private View llCouponView;

  /**
   * Used for an activity: the window's decor view is the root that is searched, so every id in the
   * activity's content can be found from it.
   */
  public OrderDetalTwoActivity_ViewBinding(OrderDetalTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each description string goes into ButterKnife's error message if its view is missing or has
   * the wrong type, so a layout that lacks any of these ids fails here instead of later through a
   * null field.
   */
  public OrderDetalTwoActivity_ViewBinding(final OrderDetalTwoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, holding it just long enough to cast it, store it and attach
    // its listener.
    View view;
    // A plain lookup finds the view by id and casts it to the field's type in one step; no
    // listener is attached.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.layoutPayPoint = Utils.findRequiredViewAsType(source, R.id.layout_pay_point, "field 'layoutPayPoint'", LinearLayout.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    // A clickable view is first found untyped, because the same view object is both cast into the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_create_order, "field 'tvCreateOrder' and method 'onViewClicked'");
    target.tvCreateOrder = Utils.castView(view, R.id.tv_create_order, "field 'tvCreateOrder'", TextView.class);
    tvCreateOrderView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a fast
    // double tap calls onViewClicked once; all seven listeners share that gate, so a tap on one
    // briefly blocks the others too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same method, so onViewClicked has to tell them
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.imgOrderStatus = Utils.findRequiredViewAsType(source, R.id.img_order_status, "field 'imgOrderStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvSpecificAddress = Utils.findRequiredViewAsType(source, R.id.tv_specific_address, "field 'tvSpecificAddress'", TextView.class);
    target.tvGiftCoupon = Utils.findRequiredViewAsType(source, R.id.tv_gift_coupon, "field 'tvGiftCoupon'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvProjectMoney = Utils.findRequiredViewAsType(source, R.id.tv_project_money, "field 'tvProjectMoney'", TextView.class);
    target.tvPreferentialMoney = Utils.findRequiredViewAsType(source, R.id.tv_preferential_money, "field 'tvPreferentialMoney'", TextView.class);
    target.tvPreferentialMoneyStr = Utils.findRequiredViewAsType(source, R.id.tv_preferential_money_str, "field 'tvPreferentialMoneyStr'", TextView.class);
    target.imgSelectRebatePoint = Utils.findRequiredViewAsType(source, R.id.img_select_rebate_point, "field 'imgSelectRebatePoint'", ImageView.class);
    target.imgSelectRebate = Utils.findRequiredViewAsType(source, R.id.img_select_rebate, "field 'imgSelectRebate'", ImageView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime' and method 'onViewClicked'");
    target.tvOrderCreateTime = Utils.castView(view, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    tvOrderCreateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCancelLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_left_time, "field 'tvCancelLeftTime'", TextView.class);
    target.tvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'tvCancelReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_again, "field 'tvBuyAgain' and method 'onViewClicked'");
    target.tvBuyAgain = Utils.castView(view, R.id.tv_buy_again, "field 'tvBuyAgain'", TextView.class);
    tvBuyAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyPoint = Utils.findRequiredViewAsType(source, R.id.tv_money_point, "field 'tvMoneyPoint'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderNamePoint = Utils.findRequiredViewAsType(source, R.id.tv_order_name_point, "field 'tvOrderNamePoint'", TextView.class);
    target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.tv_payment_name, "field 'tvPaymentName'", TextView.class);
    target.llOrderMoney = Utils.findRequiredViewAsType(source, R.id.ll_order_money, "field 'llOrderMoney'", LinearLayout.class);
    target.layoutPrderProjectTicket = Utils.findRequiredViewAsType(source, R.id.layout_order_project_ticket, "field 'layoutPrderProjectTicket'", LinearLayout.class);
    target.layoutOrderProjectPoint = Utils.findRequiredViewAsType(source, R.id.layout_order_project_point, "field 'layoutOrderProjectPoint'", LinearLayout.class);
    target.rlOrderNumber = Utils.findRequiredViewAsType(source, R.id.rl_order_number, "field 'rlOrderNumber'", RelativeLayout.class);
    target.rlOrderNumberPoint = Utils.findRequiredViewAsType(source, R.id.rl_order_number_point, "field 'rlOrderNumberPoint'", RelativeLayout.class);
    target.tvRebatePoint = Utils.findRequiredViewAsType(source, R.id.tv_rebate_point, "field 'tvRebatePoint'", TextView.class);
    target.tvNeedPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_money, "field 'tvNeedPayMoney'", TextView.class);
    target.tvNeedPayMoneyPoint = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_money_point, "field 'tvNeedPayMoneyPoint'", TextView.class);
    target.tvMoneyPointPoint = Utils.findRequiredViewAsType(source, R.id.tv_money_point_point, "field 'tvMoneyPointPoint'", TextView.class);
    target.tvMoneyPointPointPoint = Utils.findRequiredViewAsType(source, R.id.tv_money_point_point_point, "field 'tvMoneyPointPointPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_express, "field 'tvCheckExpress' and method 'onViewClicked'");
    target.tvCheckExpress = Utils.castView(view, R.id.tv_check_express, "field 'tvCheckExpress'", TextView.class);
    tvCheckExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_order_point, "field 'tvCreateOrderPoint' and method 'onViewClicked'");
    target.tvCreateOrderPoint = Utils.castView(view, R.id.tv_create_order_point, "field 'tvCreateOrderPoint'", TextView.class);
    tvCreateOrderPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_return_time, "field 'tvReturnTime'", TextView.class);
    target.tvPointCanUsingStr = Utils.findRequiredViewAsType(source, R.id.tv_point_can_using_str, "field 'tvPointCanUsingStr'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    // ll_gift_coupon and ll_coupon are bound only for clicks: the activity has no field for them,
    // so nothing is cast, and unbind only clears their listeners.
    view = Utils.findRequiredView(source, R.id.ll_gift_coupon, "method 'onViewClicked'");
    llGiftCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetalTwoActivity target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, any later access in the activity sees null instead of a view
    // from the torn-down layout.
    target.rvList = null;
    target.llPay = null;
    target.layoutPayPoint = null;
    target.llOrderInfo = null;
    target.tvCreateOrder = null;
    target.tvOrderStatus = null;
    target.tvOrderTime = null;
    target.imgOrderStatus = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvSpecificAddress = null;
    target.tvGiftCoupon = null;
    target.tvCoupon = null;
    target.tvRebate = null;
    target.tvProjectMoney = null;
    target.tvPreferentialMoney = null;
    target.tvPreferentialMoneyStr = null;
    target.imgSelectRebatePoint = null;
    target.imgSelectRebate = null;
    target.tvOrderSn = null;
    target.tvOrderCreateTime = null;
    target.tvCancelLeftTime = null;
    target.tvCancelReason = null;
    target.tvBuyAgain = null;
    target.tvMoney = null;
    target.tvMoneyPoint = null;
    target.tvOrderName = null;
    target.tvOrderNamePoint = null;
    target.tvPaymentName = null;
    target.llOrderMoney = null;
    target.layoutPrderProjectTicket = null;
    target.layoutOrderProjectPoint = null;
    target.rlOrderNumber = null;
    target.rlOrderNumberPoint = null;
    target.tvRebatePoint = null;
    target.tvNeedPayMoney = null;
    target.tvNeedPayMoneyPoint = null;
    target.tvMoneyPointPoint = null;
    target.tvMoneyPointPointPoint = null;
    target.tvCheckExpress = null;
    target.tvCreateOrderPoint = null;
    target.tvReturnTime = null;
    target.tvPointCanUsingStr = null;
    target.imgRight = null;

    // Removing each listener drops the anonymous class that captured the activity, so these views
    // no longer keep the activity reachable.
    tvCreateOrderView.setOnClickListener(null);
    tvCreateOrderView = null;
    tvOrderCreateTimeView.setOnClickListener(null);
    tvOrderCreateTimeView = null;
    tvBuyAgainView.setOnClickListener(null);
    tvBuyAgainView = null;
    tvCheckExpressView.setOnClickListener(null);
    tvCheckExpressView = null;
    tvCreateOrderPointView.setOnClickListener(null);
    tvCreateOrderPointView = null;
    llGiftCouponView.setOnClickListener(null);
    llGiftCouponView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
  }
}
