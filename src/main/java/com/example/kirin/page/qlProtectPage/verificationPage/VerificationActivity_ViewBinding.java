/*
 * Fills VerificationActivity's tab strips, pager and search bar from a root view, and routes
 * clicks on tv_address and tv_time to target.onClick. Every lookup is required, so the layout must
 * contain all six ids. unbind nulls the fields, detaches both listeners, and throws if called
 * again.
 */
package com.example.kirin.page.qlProtectPage.verificationPage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.flyco.tablayout.SlidingTabLayout;

public class VerificationActivity_ViewBinding implements Unbinder {
  private VerificationActivity target;

  /**
   * The tv_address view, kept so unbind can remove its listener.
   */
  private View view7f0803dd;

  /**
   * The tv_time view, kept for the same reason.
   */
  private View view7f0805b9;

  public VerificationActivity_ViewBinding(VerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids or wrong view types throw here, naming the field.
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", SlidingTabLayout.class);
    target.tlSize = Utils.findRequiredViewAsType(source, R.id.tl_size, "field 'tlSize'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    // tv_address and tv_time are bound for clicks only; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    view7f0803dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "method 'onClick'");
    view7f0805b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl = null;
    target.tlSize = null;
    target.vp = null;
    target.rlSearch = null;

    view7f0803dd.setOnClickListener(null);
    view7f0803dd = null;
    view7f0805b9.setOnClickListener(null);
    view7f0805b9 = null;
  }
}
