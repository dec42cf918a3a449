/*
 * Connects ShoppingCartFragment's annotated fields to views in its layout and routes the clicks on
 * three views to its onViewClicked. The constructor does all of the finding and wiring, and unbind
 * undoes it in reverse: it clears the fields and removes the listeners. unbind can be called only
 * once.
 */
package com.example.kirin.page.shoppingCartPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  private ShoppingCartFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View tvSettlementView;

  private View imgBackView;

  private View llSelectAllView;

  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls fail with an exception when the layout has no view with the given id.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.img_select_all = Utils.findRequiredViewAsType(source, R.id.img_select_all, "field 'img_select_all'", ImageView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onViewClicked'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    tvSettlementView = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after the first, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_select_all has only a click handler and no field, so only the listener is kept.
    view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onViewClicked'");
    llSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // Setting target to null makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.img_select_all = null;
    target.tvAllMoney = null;
    target.tvSettlement = null;
    target.rlMoney = null;
    target.rlEmpty = null;
    target.img_back = null;

    // Removing the listeners stops the views from holding the fragment after unbinding.
    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
  }
}
