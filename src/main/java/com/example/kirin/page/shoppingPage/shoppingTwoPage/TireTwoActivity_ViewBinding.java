/*
 * Binds TireTwoActivity's views. The constructor looks up tl, vp and tv_screening into the
 * activity's fields. It also attaches debounced click listeners to tv_screening, img_finish and
 * tv_search, all of which forward to onViewClicked. The one-argument constructor uses the window's
 * decor view as the lookup root.
 */
package com.example.kirin.page.shoppingPage.shoppingTwoPage;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.flyco.tablayout.SlidingTabLayout;

public class TireTwoActivity_ViewBinding implements Unbinder {
  private TireTwoActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View tvScreeningView;

  private View imgFinishView;

  private View tvSearchView;

  public TireTwoActivity_ViewBinding(TireTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TireTwoActivity_ViewBinding(final TireTwoActivity target, View source) {
    this.target = target;

    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_screening, "field 'tvScreening' and method 'onViewClicked'");
    target.tvScreening = Utils.castView(view, R.id.tv_screening, "field 'tvScreening'", TextView.class);
    tvScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onViewClicked'");
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TireTwoActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl = null;
    target.vp = null;
    target.tvScreening = null;

    tvScreeningView.setOnClickListener(null);
    tvScreeningView = null;
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
