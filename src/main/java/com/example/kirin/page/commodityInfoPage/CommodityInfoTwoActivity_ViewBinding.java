/*
 * Connects CommodityInfoTwoActivity's view fields to views in a layout and routes clicks back to
 * the activity. The constructor looks up each view by id in a root view, casts it to the field's
 * type and stores it on the activity. Six clickable views, including a back button with no field,
 * get debounced listeners that all call the activity's single onViewClicked, which tells them
 * apart by the view passed in. unbind reverses this once: it clears the activity's fields,
 * detaches those six listeners and forgets the activity, so it must run after construction and
 * only one time.
 */
package com.example.kirin.page.commodityInfoPage;

import android.view.View;
import android.widget.ImageView;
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

public class CommodityInfoTwoActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private CommodityInfoTwoActivity target;

    /**
     * The clickable views are kept here only so unbind can remove their listeners.
     */
    private View viewShoppingCart;
    private View viewAddShoppingCart;
    private View viewAddOrder;
    private View viewTmallUrl;
    private View viewPromptlyExchange;
    private View viewBack;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * window. The window must already hold the content view when this runs.
     */
    public CommodityInfoTwoActivity_ViewBinding(CommodityInfoTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommodityInfoTwoActivity_ViewBinding(final CommodityInfoTwoActivity target, View source) {
        this.target = target;

        // Each required lookup throws an IllegalStateException naming the quoted field when the id
        // is missing or the view has the wrong type. A layout lacking any of these views therefore
        // fails here at bind time rather than later with a null field.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rvListMoney = Utils.findRequiredViewAsType(source, R.id.rv_list_money, "field 'rvListMoney'", RecyclerView.class);
        // Scratch variable reused for every view that needs both a field and a click listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_shopping_cart, "field 'tvShoppingCart' and method 'onViewClicked'");
        // castView reuses the view already found, so each id is looked up once while the field
        // still gets its typed value.
        target.tvShoppingCart = Utils.castView(view, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
        viewShoppingCart = view;
        // DebouncingOnClickListener suppresses a quick second click before passing the click on.
        // The listener captures target, which is why unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_shopping_cart, "field 'addShoppingCart' and method 'onViewClicked'");
        target.addShoppingCart = Utils.castView(view, R.id.add_shopping_cart, "field 'addShoppingCart'", TextView.class);
        viewAddShoppingCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_order, "field 'addOrder' and method 'onViewClicked'");
        target.addOrder = Utils.castView(view, R.id.add_order, "field 'addOrder'", TextView.class);
        viewAddOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.llRushBuy = Utils.findRequiredViewAsType(source, R.id.ll_rush_buy, "field 'llRushBuy'", LinearLayout.class);
        target.llTmall = Utils.findRequiredViewAsType(source, R.id.ll_tmall, "field 'llTmall'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tmall_url, "field 'tvTmallUrl' and method 'onViewClicked'");
        target.tvTmallUrl = Utils.castView(view, R.id.tv_tmall_url, "field 'tvTmallUrl'", TextView.class);
        viewTmallUrl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTmallPrice = Utils.findRequiredViewAsType(source, R.id.tv_tmall_price, "field 'tvTmallPrice'", TextView.class);
        target.tsvTitle = Utils.findRequiredViewAsType(source, R.id.tsv_title, "field 'tsvTitle'", TextSwitchView.class);
        target.tvCouponFutureIssueAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_future_issue_amount, "field 'tvCouponFutureIssueAmount'", TextView.class);
        target.llTimeAdd = Utils.findRequiredViewAsType(source, R.id.ll_time_add, "field 'llTimeAdd'", LinearLayout.class);
        // The field name and id differ here: webViewInfo is bound to web_view_info_bottom.
        target.webViewInfo = Utils.findRequiredViewAsType(source, R.id.web_view_info_bottom, "field 'webViewInfo'", LoadingWebView.class);
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        target.llLayoutCommodityInfo = Utils.findRequiredViewAsType(source, R.id.ll_layout_commodity_info, "field 'llLayoutCommodityInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_promptly_exchange, "field 'tvPromptlyExchange' and method 'onViewClicked'");
        target.tvPromptlyExchange = Utils.castView(view, R.id.tv_promptly_exchange, "field 'tvPromptlyExchange'", TextView.class);
        viewPromptlyExchange = view;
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
        target.rvTicketList = Utils.findRequiredViewAsType(source, R.id.rv_ticket_list, "field 'rvTicketList'", RecyclerView.class);
        target.imgQlq = Utils.findRequiredViewAsType(source, R.id.img_qlq, "field 'imgQlq'", ImageView.class);
        // tv_back has no activity field; only its listener is bound, and viewBack is the sole
        // reference kept for removing it.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommodityInfoTwoActivity target = this.target;
        // A second unbind fails loudly instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any field work, so even if a later step throws, another
        // unbind still sees the binding as cleared.
        this.target = null;

        // Dropping every bound view from the activity lets the view tree be collected even while
        // the activity object lives on.
        target.banner = null;
        target.rvListMoney = null;
        target.tvShoppingCart = null;
        target.addShoppingCart = null;
        target.addOrder = null;
        target.tvGoodsName = null;
        target.llRushBuy = null;
        target.llTmall = null;
        target.tvTmallUrl = null;
        target.tvTmallPrice = null;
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
        target.rvTicketList = null;
        target.imgQlq = null;

        // Each listener holds the activity, so removing them breaks the link from view to
        // activity. viewBack is included although no activity field refers to that view.
        viewShoppingCart.setOnClickListener(null);
        viewShoppingCart = null;
        viewAddShoppingCart.setOnClickListener(null);
        viewAddShoppingCart = null;
        viewAddOrder.setOnClickListener(null);
        viewAddOrder = null;
        viewTmallUrl.setOnClickListener(null);
        viewTmallUrl = null;
        viewPromptlyExchange.setOnClickListener(null);
        viewPromptlyExchange = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
