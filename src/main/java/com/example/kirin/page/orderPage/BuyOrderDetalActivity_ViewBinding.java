/*
 * Binds the purchase-order detail screen. It finds the screen's views by resource id, assigns them
 * to the activity's fields, and sends clicks on nine views to the activity's single onViewClicked
 * handler, which tells them apart by the view passed in. The one-argument constructor searches
 * from the window's decor view, and the two-argument one does the work from any root. unbind
 * reverses both steps: it nulls the activity fields, then detaches and drops every listener
 * reference, and it can run only once per binding.
 */
package com.example.kirin.page.orderPage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class BuyOrderDetalActivity_ViewBinding implements Unbinder {
  private BuyOrderDetalActivity target;

  /**
   * Each private view field holds a click target so unbind can detach its listener. The six ll
   * views among them have no activity field, so these references are their only handle.
   */
  private View tvCreateOrderView;

  private View tvGoodsAddressView;

  private View tvPayForAnotherView;

  private View llAddressView;

  private View llGiftCouponView;

  private View llCouponView;

  private View llRebateView;

  private View llRebatePointView;

  private View llPointAgreementView;

  /**
   * Searches from the decor view, so the activity's content layout must already be set, or every
   * required lookup throws.
   */
  public BuyOrderDetalActivity_ViewBinding(BuyOrderDetalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyOrderDetalActivity_ViewBinding(final BuyOrderDetalActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong type stops binding with an exception that names the field, and every
    // field after it is left unset.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The type check follows the class argument, not the name, so the layout must give
    // ll_project_status a RelativeLayout.
    target.llProjectStatus = Utils.findRequiredViewAsType(source, R.id.ll_project_status, "field 'llProjectStatus'", RelativeLayout.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    // Views that are both fields and click targets are first found without a type and then cast,
    // so the stored field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.tv_create_order, "field 'tvCreateOrder' and method 'onViewClicked'");
    target.tvCreateOrder = Utils.castView(view, R.id.tv_create_order, "field 'tvCreateOrder'", TextView.class);
    tvCreateOrderView = view;
    // Every listener passes the clicked view itself, so onViewClicked can switch on its id. The
    // debouncing base class drops repeat taps that arrive before the last click is released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOrderNumber = Utils.findRequiredViewAsType(source, R.id.rl_order_number, "field 'rlOrderNumber'", RelativeLayout.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.imgSelectRebate = Utils.findRequiredViewAsType(source, R.id.img_select_rebate, "field 'imgSelectRebate'", ImageView.class);
    target.imgSelectRebatePoint = Utils.findRequiredViewAsType(source, R.id.img_select_rebate_point, "field 'imgSelectRebatePoint'", ImageView.class);
    target.tvProjectMoney = Utils.findRequiredViewAsType(source, R.id.tv_project_money, "field 'tvProjectMoney'", TextView.class);
    target.tvPreferentialMoney = Utils.findRequiredViewAsType(source, R.id.tv_preferential_money, "field 'tvPreferentialMoney'", TextView.class);
    target.tvGiftCoupon = Utils.findRequiredViewAsType(source, R.id.tv_gift_coupon, "field 'tvGiftCoupon'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_address, "field 'tvGoodsAddress' and method 'onViewClicked'");
    target.tvGoodsAddress = Utils.castView(view, R.id.tv_goods_address, "field 'tvGoodsAddress'", TextView.class);
    tvGoodsAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvSpecificAddress = Utils.findRequiredViewAsType(source, R.id.tv_specific_address, "field 'tvSpecificAddress'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyPoint = Utils.findRequiredViewAsType(source, R.id.tv_money_point, "field 'tvMoneyPoint'", TextView.class);
    target.tvRebatePoint = Utils.findRequiredViewAsType(source, R.id.tv_rebate_point, "field 'tvRebatePoint'", TextView.class);
    target.tvPointCanUsing = Utils.findRequiredViewAsType(source, R.id.tv_point_can_using, "field 'tvPointCanUsing'", TextView.class);
    target.tvPointCanUsingStr = Utils.findRequiredViewAsType(source, R.id.tv_point_can_using_str, "field 'tvPointCanUsingStr'", TextView.class);
    // The id is layout_order_project_ticket while the field keeps its own spelling, and the error
    // text uses the field name.
    target.layoutPrderProjectTicket = Utils.findRequiredViewAsType(source, R.id.layout_order_project_ticket, "field 'layoutPrderProjectTicket'", LinearLayout.class);
    target.layoutOrderProjectPoint = Utils.findRequiredViewAsType(source, R.id.layout_order_project_point, "field 'layoutOrderProjectPoint'", LinearLayout.class);
    target.layoutOrderPointProtocol = Utils.findRequiredViewAsType(source, R.id.layout_order_point_protocol, "field 'layoutOrderPointProtocol'", LinearLayout.class);
    target.layoutPayPoint = Utils.findRequiredViewAsType(source, R.id.layout_pay_point, "field 'layoutPayPoint'", LinearLayout.class);
    target.imgPointAgreement = Utils.findRequiredViewAsType(source, R.id.img_point_agreement, "field 'imgPointAgreement'", ImageView.class);
    target.etAgreementPoint = Utils.findRequiredViewAsType(source, R.id.et_agreement_point, "field 'etAgreementPoint'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_for_another, "field 'tvPayForAnother' and method 'onViewClicked'");
    target.tvPayForAnother = Utils.castView(view, R.id.tv_pay_for_another, "field 'tvPayForAnother'", TextView.class);
    tvPayForAnotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six container views from here on are only click areas, so only the private reference is
    // kept, for unbind.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.ll_rebate, "method 'onViewClicked'");
    llRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rebate_point, "method 'onViewClicked'");
    llRebatePointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_point_agreement, "method 'onViewClicked'");
    llPointAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyOrderDetalActivity target = this.target;
    // target is read and cleared before any other work, so a second unbind throws here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field must appear in this list, or the activity keeps a view that has been
    // unbound.
    target.rvList = null;
    target.llProjectStatus = null;
    target.llPay = null;
    target.llOrderInfo = null;
    target.tvCreateOrder = null;
    target.rlOrderNumber = null;
    target.tvRebate = null;
    target.imgSelectRebate = null;
    target.imgSelectRebatePoint = null;
    target.tvProjectMoney = null;
    target.tvPreferentialMoney = null;
    target.tvGiftCoupon = null;
    target.tvCoupon = null;
    target.tvGoodsAddress = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvSpecificAddress = null;
    target.tvMoney = null;
    target.tvMoneyPoint = null;
    target.tvRebatePoint = null;
    target.tvPointCanUsing = null;
    target.tvPointCanUsingStr = null;
    target.layoutPrderProjectTicket = null;
    target.layoutOrderProjectPoint = null;
    target.layoutOrderPointProtocol = null;
    target.layoutPayPoint = null;
    target.imgPointAgreement = null;
    target.etAgreementPoint = null;
    target.tvPayForAnother = null;

    // Listeners go before the references because each anonymous listener holds the activity, and a
    // listener left attached would keep the activity reachable from the view.
    tvCreateOrderView.setOnClickListener(null);
    tvCreateOrderView = null;
    tvGoodsAddressView.setOnClickListener(null);
    tvGoodsAddressView = null;
    tvPayForAnotherView.setOnClickListener(null);
    tvPayForAnotherView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llGiftCouponView.setOnClickListener(null);
    llGiftCouponView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    llRebateView.setOnClickListener(null);
    llRebateView = null;
    llRebatePointView.setOnClickListener(null);
    llRebatePointView = null;
    llPointAgreementView.setOnClickListener(null);
    llPointAgreementView = null;
  }
}
