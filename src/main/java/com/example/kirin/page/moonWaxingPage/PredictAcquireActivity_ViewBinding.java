/*
 * Connects PredictAcquireActivity to its layout. The constructors look up each annotated view by
 * id, cast it to the field's type and assign it, then attach click handlers that forward to
 * target.onClick. Views that receive clicks are also kept here so unbind can detach their
 * listeners. unbind may run only once; it clears every view field on the activity and every stored
 * view.
 */
package com.example.kirin.page.moonWaxingPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class PredictAcquireActivity_ViewBinding implements Unbinder {
  private PredictAcquireActivity target;

  private View tvTimeView;
  private View tvAddressView;
  private View tvMoreView;
  private View tvDetailView;
  private View tvPushView;

  public PredictAcquireActivity_ViewBinding(PredictAcquireActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PredictAcquireActivity_ViewBinding(final PredictAcquireActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view has another type. The layout and the field types must therefore match.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvScanIn = Utils.findRequiredViewAsType(source, R.id.tv_scan_in, "field 'tvScanIn'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvShopTaskM = Utils.findRequiredViewAsType(source, R.id.tv_shop_task_m, "field 'tvShopTaskM'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvHeadline = Utils.findRequiredViewAsType(source, R.id.tv_headline, "field 'tvHeadline'", TextView.class);
    // tv_time both fills a field and gets a click handler, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // DebouncingOnClickListener ignores taps that arrive before the main thread has handled the
    // previous one, so a rapid double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // tv_address, tv_more, tv_detail and tv_push get only a handler, with no field. All of them
    // route to the same onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_push, "method 'onClick'");
    tvPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PredictAcquireActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields and removing the listeners drops the references between the
    // views, the activity and this binding.
    target.rlTitle = null;
    target.tvMonth = null;
    target.tvScanIn = null;
    target.progressBar = null;
    target.tvShopTaskM = null;
    target.rvList = null;
    target.tvHeadline = null;
    target.tvTime = null;
    target.imgBack = null;

    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvPushView.setOnClickListener(null);
    tvPushView = null;
  }
}
