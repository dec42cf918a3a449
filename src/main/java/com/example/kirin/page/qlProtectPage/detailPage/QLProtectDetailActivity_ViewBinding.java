/*
 * Binds QLProtectDetailActivity's tab strip and ViewPager fields, found in the window's decor view
 * or in a given root view, and nulls both fields on unbind.
 */
package com.example.kirin.page.qlProtectPage.detailPage;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.flyco.tablayout.SlidingTabLayout;

public class QLProtectDetailActivity_ViewBinding implements Unbinder {
  private QLProtectDetailActivity target;

  public QLProtectDetailActivity_ViewBinding(QLProtectDetailActivity target) {
    // Without an explicit root, the whole window's decor view is searched for tl_size and vp.
    this(target, target.getWindow().getDecorView());
  }

  public QLProtectDetailActivity_ViewBinding(QLProtectDetailActivity target, View source) {
    this.target = target;

    target.tlSize = Utils.findRequiredViewAsType(source, R.id.tl_size, "field 'tlSize'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    QLProtectDetailActivity target = this.target;
    // A second unbind throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlSize = null;
    target.vp = null;
  }
}
