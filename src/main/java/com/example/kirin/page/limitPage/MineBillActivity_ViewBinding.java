package com.example.kirin.page.limitPage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Links MineBillActivity's tl and vp fields to their views in the layout, and clears those links
 * on unbind. The one-argument constructor looks the views up in the window's decor view.
 */
public class MineBillActivity_ViewBinding implements Unbinder {
  private MineBillActivity target;

  @UiThread
  public MineBillActivity_ViewBinding(MineBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineBillActivity_ViewBinding(MineBillActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or has a different type, so a broken layout fails at bind time
    // rather than later.
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBillActivity target = this.target;
    // Unbinding a second time is an error: target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl = null;
    target.vp = null;
  }
}
