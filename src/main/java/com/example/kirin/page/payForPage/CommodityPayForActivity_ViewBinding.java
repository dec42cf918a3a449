/*
 * Binds the commodity pay activity's layout views to the activity's fields, routes the buy
 * button's clicks to the activity, and releases them again on unbind. The two-argument constructor
 * looks up each required view under the given source view and assigns it to the target. The
 * one-argument constructor uses the activity window's decor view as that source. unbind may run
 * only once: it clears the target reference, so a second call throws.
 */
package com.example.kirin.page.payForPage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

/*
商品下单付款页面
*/
public class CommodityPayForActivity_ViewBinding implements Unbinder {
  private CommodityPayForActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's tvPayBuy field has
   * been nulled.
   */
  private View viewTvPayBuy;

  public CommodityPayForActivity_ViewBinding(CommodityPayForActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommodityPayForActivity_ViewBinding(final CommodityPayForActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvListSf = Utils.findRequiredViewAsType(source, R.id.rv_list_sf, "field 'rvListSf'", RecyclerView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    // Looked up once as a plain View so the same instance serves both the cast field and the click
    // listener; the description string names both uses in the error a failed lookup raises.
    view = Utils.findRequiredView(source, R.id.tv_pay_buy, "field 'tvPayBuy' and method 'onViewClicked'");
    target.tvPayBuy = Utils.castView(view, R.id.tv_pay_buy, "field 'tvPayBuy'", TextView.class);
    viewTvPayBuy = view;
    // Each click the listener passes through is forwarded to the activity's onViewClicked with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llPayMoney = Utils.findRequiredViewAsType(source, R.id.ll_pay_money, "field 'llPayMoney'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommodityPayForActivity target = this.target;
    // Guards against a double unbind; after the first call the target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rvListSf = null;
    target.tvOrderPrice = null;
    target.tvPayBuy = null;
    target.llPayMoney = null;

    viewTvPayBuy.setOnClickListener(null);
    viewTvPayBuy = null;
  }
}
