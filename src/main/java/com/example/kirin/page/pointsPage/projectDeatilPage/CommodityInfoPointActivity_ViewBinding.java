/*
 * Connects CommodityInfoPointActivity's view fields to views found by id under a root view, and
 * routes clicks on five of those views to its onViewClicked. Each lookup is required, so a missing
 * id fails at once with a message naming the field or method. unbind reverses this: it nulls the
 * fields, removes the five click listeners and rejects a second call.
 */
package com.example.kirin.page.pointsPage.projectDeatilPage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.example.kirin.page.assistantPage.TextSwitchView;
import com.example.kirin.ui.LoadingWebView;
import com.youth.banner.Banner;

public class CommodityInfoPointActivity_ViewBinding implements Unbinder {
  private CommodityInfoPointActivity target;

  /**
   * The click-bound views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View tvShoppingCartView;
  private View addShoppingCartView;
  private View addOrderView;
  private View promptlyExchangeView;
  private View backView;

  public CommodityInfoPointActivity_ViewBinding(CommodityInfoPointActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityInfoPointActivity_ViewBinding(final CommodityInfoPointActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvListMoney = Utils.findRequiredViewAsType(source, R.id.rv_list_money, "field 'rvListMoney'", RecyclerView.class);
    // view is reused for each click-bound lookup: the view is found, cast to the field type,
    // remembered in its own field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_shopping_cart, "field 'tvShoppingCart' and method 'onViewClicked'");
    target.tvShoppingCart = Utils.castView(view, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
    tvShoppingCartView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a reset posted to the
    // main thread runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shopping_cart, "field 'addShoppingCart' and method 'onViewClicked'");
    target.addShoppingCart = Utils.castView(view, R.id.add_shopping_cart, "field 'addShoppingCart'", TextView.class);
    addShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_order, "field 'addOrder' and method 'onViewClicked'");
    target.addOrder = Utils.castView(view, R.id.add_order, "field 'addOrder'", TextView.class);
    addOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast to their field type.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.llRushBuy = Utils.findRequiredViewAsType(source, R.id.ll_rush_buy, "field 'llRushBuy'", LinearLayout.class);
    target.tsvTitle = Utils.findRequiredViewAsType(source, R.id.tsv_title, "field 'tsvTitle'", TextSwitchView.class);
    target.tvCouponFutureIssueAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_future_issue_amount, "field 'tvCouponFutureIssueAmount'", TextView.class);
    target.llTimeAdd = Utils.findRequiredViewAsType(source, R.id.ll_time_add, "field 'llTimeAdd'", LinearLayout.class);
    target.webViewInfo = Utils.findRequiredViewAsType(source, R.id.web_view_info_bottom, "field 'webViewInfo'", LoadingWebView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.llLayoutCommodityInfo = Utils.findRequiredViewAsType(source, R.id.ll_layout_commodity_info, "field 'llLayoutCommodityInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_promptly_exchange, "field 'tvPromptlyExchange' and method 'onViewClicked'");
    target.tvPromptlyExchange = Utils.castView(view, R.id.tv_promptly_exchange, "field 'tvPromptlyExchange'", TextView.class);
    promptlyExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutPointCommodityInfo = Utils.findRequiredViewAsType(source, R.id.layout_point_commodity_info, "field 'layoutPointCommodityInfo'", LinearLayout.class);
    target.tvExchangeGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_goods_name, "field 'tvExchangeGoodsName'", TextView.class);
    target.tvExchangePoint = Utils.findRequiredViewAsType(source, R.id.tv_exchange_point, "field 'tvExchangePoint'", TextView.class);
    target.tvExchangeEnable = Utils.findRequiredViewAsType(source, R.id.tv_exchange_enable, "field 'tvExchangeEnable'", TextView.class);
    target.tvExchangeGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_exchange_goods_price, "field 'tvExchangeGoodsPrice'", TextView.class);
    target.tvExchangeMktprice = Utils.findRequiredViewAsType(source, R.id.tv_exchange_mktprice, "field 'tvExchangeMktprice'", TextView.class);
    // The back view has no field in the activity; only its listener is bound, and backView keeps
    // it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommodityInfoPointActivity target = this.target;
    // A null target means unbind already ran, so a second call throws before anything else is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer refers to these views.
    target.banner = null;
    target.rvListMoney = null;
    target.tvShoppingCart = null;
    target.addShoppingCart = null;
    target.addOrder = null;
    target.tvGoodsName = null;
    target.llRushBuy = null;
    target.tsvTitle = null;
    target.tvCouponFutureIssueAmount = null;
    target.llTimeAdd = null;
    target.webViewInfo = null;
    target.llPay = null;
    target.llLayoutCommodityInfo = null;
    target.tvPromptlyExchange = null;
    target.layoutPointCommodityInfo = null;
    target.tvExchangeGoodsName = null;
    target.tvExchangePoint = null;
    target.tvExchangeEnable = null;
    target.tvExchangeGoodsPrice = null;
    target.tvExchangeMktprice = null;

    // Each listener is removed before its reference is dropped, so the views stop pointing back to
    // the activity through their listeners.
    tvShoppingCartView.setOnClickListener(null);
    tvShoppingCartView = null;
    addShoppingCartView.setOnClickListener(null);
    addShoppingCartView = null;
    addOrderView.setOnClickListener(null);
    addOrderView = null;
    promptlyExchangeView.setOnClickListener(null);
    promptlyExchangeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
