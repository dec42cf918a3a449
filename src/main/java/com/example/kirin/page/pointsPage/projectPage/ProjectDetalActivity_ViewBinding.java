/*
 * Binds the product-detail activity's views and click handlers from a view tree, and clears them
 * again in unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each required view by id, casts it and stores it in the activity's fields.
 * Four of those views get a debouncing click listener that forwards to the activity's single
 * onViewClicked. unbind nulls every field, detaches the four listeners, and throws if it is called
 * a second time.
 */
package com.example.kirin.page.pointsPage.projectPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.example.kirin.ui.LoadingWebView;
import com.youth.banner.Banner;

public class ProjectDetalActivity_ViewBinding implements Unbinder {
  private ProjectDetalActivity target;

  /**
   * Kept only so unbind can remove this view's click listener later; backView, storeInfoView and
   * skuInfoView exist for the same reason.
   */
  private View promptlyExchangeView;

  private View backView;

  private View storeInfoView;

  private View skuInfoView;

  @UiThread
  public ProjectDetalActivity_ViewBinding(ProjectDetalActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDetalActivity_ViewBinding(final ProjectDetalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.webViewInfo = Utils.findRequiredViewAsType(source, R.id.web_view_info_bottom, "field 'webViewInfo'", LoadingWebView.class);
    // This view is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_promptly_exchange, "field 'tvPromptlyExchange' and method 'onViewClicked'");
    target.tvPromptlyExchange = Utils.castView(view, R.id.tv_promptly_exchange, "field 'tvPromptlyExchange'", TextView.class);
    promptlyExchangeView = view;
    // The debouncing listener suppresses rapid repeated clicks, so one tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the one shared handler can tell the four sources
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    target.layoutPointCommodityInfo = Utils.findRequiredViewAsType(source, R.id.layout_point_commodity_info, "field 'layoutPointCommodityInfo'", LinearLayout.class);
    target.tvExchangeGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_goods_name, "field 'tvExchangeGoodsName'", TextView.class);
    target.tvExchangePoint = Utils.findRequiredViewAsType(source, R.id.tv_exchange_point, "field 'tvExchangePoint'", TextView.class);
    target.tvExchangeEnable = Utils.findRequiredViewAsType(source, R.id.tv_exchange_enable, "field 'tvExchangeEnable'", TextView.class);
    target.tvExchangeGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_exchange_goods_price, "field 'tvExchangeGoodsPrice'", TextView.class);
    target.tvExchangeMktprice = Utils.findRequiredViewAsType(source, R.id.tv_exchange_mktprice, "field 'tvExchangeMktprice'", TextView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tvSellerName'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvSkuInfo = Utils.findRequiredViewAsType(source, R.id.tv_sku_info, "field 'tvSkuInfo'", TextView.class);
    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", ImageView.class);
    target.imgSelfOperated = Utils.findRequiredViewAsType(source, R.id.img_self_operated, "field 'imgSelfOperated'", ImageView.class);
    // This view and the two after it get only a click handler; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_point_store_info, "method 'onViewClicked'");
    storeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sku_info, "method 'onViewClicked'");
    skuInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetalActivity target = this.target;
    // Because target is nulled on the first call, any later unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.webViewInfo = null;
    target.tvPromptlyExchange = null;
    target.layoutPointCommodityInfo = null;
    target.tvExchangeGoodsName = null;
    target.tvExchangePoint = null;
    target.tvExchangeEnable = null;
    target.tvExchangeGoodsPrice = null;
    target.tvExchangeMktprice = null;
    target.tvSalesVolume = null;
    target.tvSellerName = null;
    target.tvCategory = null;
    target.tvSkuInfo = null;
    target.imgShopLogo = null;
    target.imgSelfOperated = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // holding a reference to it.
    promptlyExchangeView.setOnClickListener(null);
    promptlyExchangeView = null;
    backView.setOnClickListener(null);
    backView = null;
    storeInfoView.setOnClickListener(null);
    storeInfoView = null;
    skuInfoView.setOnClickListener(null);
    skuInfoView = null;
  }
}
