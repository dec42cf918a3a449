/*
 * Finds the views with ids tl, tl_size and vp in a source view and assigns them to
 * VouchersActivity's fields. Without a source view, it uses the activity window's decor view.
 * unbind sets those fields to null and clears the target, so calling it twice throws
 * IllegalStateException.
 */
package com.example.kirin.page.vouchersPage;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.flyco.tablayout.SlidingTabLayout;

public class VouchersActivity_ViewBinding implements Unbinder {
  private VouchersActivity target;

  public VouchersActivity_ViewBinding(VouchersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VouchersActivity_ViewBinding(VouchersActivity target, View source) {
    this.target = target;

    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", SlidingTabLayout.class);
    target.tlSize = Utils.findRequiredViewAsType(source, R.id.tl_size, "field 'tlSize'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VouchersActivity target = this.target;
    // The target is cleared just below, so this check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl = null;
    target.tlSize = null;
    target.vp = null;
  }
}
