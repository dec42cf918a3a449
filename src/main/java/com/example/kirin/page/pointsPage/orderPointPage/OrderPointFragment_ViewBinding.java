/*
 * Binds OrderPointFragment's tab layout and pager, and makes tv_address call its onViewClicked.
 * There is only the constructor that takes a source view, so the fragment must pass its own
 * inflated view. unbind clears the fields first and then detaches the listener through the stored
 * view.
 */
package com.example.kirin.page.pointsPage.orderPointPage;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Written by hand in the form ButterKnife generates: binds OrderPointFragment's tabs and its back
 * click.
 */
public class OrderPointFragment_ViewBinding implements Unbinder {
  private OrderPointFragment target;

  /**
   * Kept so the listener can be removed after target is nulled.
   */
  private View viewTvAddress;

  public OrderPointFragment_ViewBinding(final OrderPointFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks tl_2 or has a view of another type there.
    target.tl2 = Utils.findRequiredViewAsType(source, R.id.tl_2, "field 'tl2'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onViewClicked'");
    viewTvAddress = view;
    // The debouncing listener means a double tap still closes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is used because this.target is cleared before the fields are nulled.
    OrderPointFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl2 = null;
    target.vp = null;

    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
  }
}
