/*
 * Binds SellerShowFragment's five view fields under a supplied source view, and routes clicks on
 * tv_theme_more, img_push, tv_address and tv_time to target.onClick through debounced listeners.
 * Only the (target, source) constructor exists, so the caller provides the fragment's root view.
 * unbind nulls every field and detaches all four listeners.
 */
package com.example.kirin.page.seellerShowPage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

public class SellerShowFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which lets a repeated unbind be detected and rejected.
   */
  private SellerShowFragment target;

  /**
   * The four click views are held only so that unbind can remove their listeners.
   */
  private View tvThemeMoreView;

  private View imgPushView;

  private View tvAddressView;

  private View tvTimeView;

  public SellerShowFragment_ViewBinding(final SellerShowFragment target, View source) {
    this.target = target;

    View view;
    // tv_theme_more is both the tvThemeMore field and a click source, so one lookup serves both
    // roles and the view is also kept in tvThemeMoreView.
    view = Utils.findRequiredView(source, R.id.tv_theme_more, "field 'tvThemeMore' and method 'onClick'");
    target.tvThemeMore = Utils.castView(view, R.id.tv_theme_more, "field 'tvThemeMore'", TextView.class);
    tvThemeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four are fields only, with no click handling.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // img_push, tv_address and tv_time have no fields, only click routes into onClick.
    view = Utils.findRequiredView(source, R.id.img_push, "method 'onClick'");
    imgPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "method 'onClick'");
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellerShowFragment target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree.
    target.tvThemeMore = null;
    target.banner = null;
    target.tl = null;
    target.vp = null;
    target.rlTitle = null;

    // Clearing each listener removes the views' references to the fragment through the anonymous
    // listeners.
    tvThemeMoreView.setOnClickListener(null);
    tvThemeMoreView = null;
    imgPushView.setOnClickListener(null);
    imgPushView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
