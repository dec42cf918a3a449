/*
 * Wires PayForActivity's rvList and tvOrderPrice from a root view and routes clicks on tv_pay_buy
 * to onViewClicked. unbind nulls these references and can run only once.
 */
package com.example.kirin.page.payForPage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class PayForActivity_ViewBinding implements Unbinder {
  private PayForActivity target;

  private View tvPayBuy;

  public PayForActivity_ViewBinding(PayForActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PayForActivity_ViewBinding(final PayForActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pay_buy, "method 'onViewClicked'");
    tvPayBuy = view;
    // Clicks pass through a DebouncingOnClickListener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayForActivity target = this.target;
    // The first call nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvOrderPrice = null;

    tvPayBuy.setOnClickListener(null);
    tvPayBuy = null;
  }
}
