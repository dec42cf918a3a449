/*
 * Wires a MinePageFragment to its layout. The constructor looks up each required view under
 * source, stores most of them in the fragment's fields, and attaches debounced click listeners to
 * six of them. Every listener forwards to the fragment's onViewClicked and passes the tapped view,
 * so that one method can branch on which view was hit. Those six views are also kept in this
 * object's own fields, because unbind needs them to detach the listeners. unbind clears the
 * fragment fields and the stored views, and a second call throws IllegalStateException.
 */
package com.example.kirin.page.minePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

import org.raphets.roundimageview.RoundImageView;

public class MinePageFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released, which is what the
   * check at the start of unbind tests.
   */
  private MinePageFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view in the constructor; each of
   * these six fields pairs with one setOnClickListener call there.
   */
  private View view7f0906dc;

  private View view7f09046b;

  private View view7f090625;

  private View view7f0903d7;

  private View view7f0904de;

  private View view7f090588;

  /**
   * source must contain every id looked up here, because the findRequiredView lookups throw when a
   * view is missing and the cast fails on a type mismatch. The description strings name the field
   * or method for that error message.
   */
  public MinePageFragment_ViewBinding(final MinePageFragment target, View source) {
    this.target = target;

    View view;
    target.llItemData = Utils.findRequiredViewAsType(source, R.id.ll_item_data, "field 'llItemData'", LinearLayout.class);
    target.llAuthentication = Utils.findRequiredViewAsType(source, R.id.ll_authentication, "field 'llAuthentication'", LinearLayout.class);
    target.llNotAuthentication = Utils.findRequiredViewAsType(source, R.id.ll_not_authentication, "field 'llNotAuthentication'", LinearLayout.class);
    // This view both fills tvAuthentication and gets a click handler, so it is found once and then
    // cast, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_authentication, "field 'tvAuthentication' and method 'onViewClicked'");
    target.tvAuthentication = Utils.castView(view, R.id.tv_authentication, "field 'tvAuthentication'", TextView.class);
    view7f0906dc = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNotName = Utils.findRequiredViewAsType(source, R.id.tv_not_name, "field 'tvNotName'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopType = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
    target.tvShopRanking = Utils.findRequiredViewAsType(source, R.id.tv_shop_ranking, "field 'tvShopRanking'", TextView.class);
    target.imgHeard = Utils.findRequiredViewAsType(source, R.id.img_heard, "field 'imgHeard'", RoundImageView.class);
    target.llMineOrder = Utils.findRequiredViewAsType(source, R.id.ll_mine_order, "field 'llMineOrder'", LinearLayout.class);
    target.llMineMoney = Utils.findRequiredViewAsType(source, R.id.ll_mine_money, "field 'llMineMoney'", LinearLayout.class);
    target.llMineOther = Utils.findRequiredViewAsType(source, R.id.ll_mine_other, "field 'llMineOther'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_authentication, "field 'imgAuthentication' and method 'onViewClicked'");
    target.imgAuthentication = Utils.castView(view, R.id.img_authentication, "field 'imgAuthentication'", ImageView.class);
    view7f09046b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_headquarters_order, "field 'llHeadquartersOrder' and method 'onViewClicked'");
    target.llHeadquartersOrder = Utils.castView(view, R.id.ll_headquarters_order, "field 'llHeadquartersOrder'", LinearLayout.class);
    view7f090625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yyy, "field 'imgYyy' and method 'onViewClicked'");
    target.imgYyy = Utils.castView(view, R.id.img_yyy, "field 'imgYyy'", ImageView.class);
    view7f0903d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_share and tv_code get no fragment field and are bound only for their click handler, so
    // they are never cast and unbind has no target field to null for them.
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onViewClicked'");
    view7f0904de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "method 'onViewClicked'");
    view7f090588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MinePageFragment target = this.target;
    // Checking and clearing target first makes a second unbind fail at once instead of running the
    // cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItemData = null;
    target.llAuthentication = null;
    target.llNotAuthentication = null;
    target.tvAuthentication = null;
    target.tvNotName = null;
    target.tvShopName = null;
    target.tvShopType = null;
    target.tvShopRanking = null;
    target.imgHeard = null;
    target.llMineOrder = null;
    target.llMineMoney = null;
    target.llMineOther = null;
    target.imgAuthentication = null;
    target.llHeadquartersOrder = null;
    target.imgYyy = null;

    // Listeners are removed before the references are dropped, so that the anonymous listeners,
    // which capture the fragment, no longer link the views to it.
    view7f0906dc.setOnClickListener(null);
    view7f0906dc = null;
    view7f09046b.setOnClickListener(null);
    view7f09046b = null;
    view7f090625.setOnClickListener(null);
    view7f090625 = null;
    view7f0903d7.setOnClickListener(null);
    view7f0903d7 = null;
    view7f0904de.setOnClickListener(null);
    view7f0904de = null;
    view7f090588.setOnClickListener(null);
    view7f090588 = null;
  }
}
