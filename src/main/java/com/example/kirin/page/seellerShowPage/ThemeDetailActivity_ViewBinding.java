/*
 * Connects ThemeDetailActivity to its layout: nine views are stored in the activity's fields, and
 * four ids get click listeners that call onClick. tv_open_detail and tv_time are both fields and
 * click targets, while tv_address and ll_zt_heard are click-only. unbind clears all of it in the
 * same two groups.
 */
package com.example.kirin.page.seellerShowPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ThemeDetailActivity_ViewBinding implements Unbinder {
  private ThemeDetailActivity target;

  private View tvOpenDetailView;
  private View tvTimeView;
  private View tvAddressView;
  private View llZtHeardView;

  public ThemeDetailActivity_ViewBinding(ThemeDetailActivity target) {
    // The decor view is used as the lookup root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  public ThemeDetailActivity_ViewBinding(final ThemeDetailActivity target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, findRequiredView fetches it once and
    // castView checks its type, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.tv_open_detail, "field 'tvOpenDetail' and method 'onClick'");
    target.tvOpenDetail = Utils.castView(view, R.id.tv_open_detail, "field 'tvOpenDetail'", TextView.class);
    tvOpenDetailView = view;
    // The debounced listener ignores further clicks until the main thread has handled the previous
    // one, so a double tap on a link starts its screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each required lookup throws if the id is missing or the view type differs, so every one of
    // these ids must be in the layout.
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.imgTitleImgPath = Utils.findRequiredViewAsType(source, R.id.img_title_img_path, "field 'imgTitleImgPath'", ImageView.class);
    target.tvShowTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tvShowTitle'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvShowState = Utils.findRequiredViewAsType(source, R.id.tv_show_state, "field 'tvShowState'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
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
    // ll_zt_heard has no field in the activity, so the binding keeps the only reference to it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_zt_heard, "method 'onClick'");
    llZtHeardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThemeDetailActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOpenDetail = null;
    target.tl = null;
    target.vp = null;
    target.imgTitleImgPath = null;
    target.tvShowTitle = null;
    target.tvCreateTime = null;
    target.tvShowState = null;
    target.tvPraise = null;
    target.tvTime = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the activity.
    tvOpenDetailView.setOnClickListener(null);
    tvOpenDetailView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    llZtHeardView.setOnClickListener(null);
    llZtHeardView = null;
  }
}
