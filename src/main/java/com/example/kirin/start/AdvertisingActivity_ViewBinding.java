/*
 * Butter Knife binding for AdvertisingActivity. It fills imgAdvertising and tvJump from the view
 * tree and routes debounced taps on the skip text to onViewClicked(). The one-argument constructor
 * searches the window's decor view, so the content view must already be set. unbind reverses all
 * of this once and throws if called again.
 */
package com.example.kirin.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class AdvertisingActivity_ViewBinding implements Unbinder {
  private AdvertisingActivity target;

  private View tvJumpView;

  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    // The decor view is the search root, so this must run after setContentView or the required
    // views are not found.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisingActivity_ViewBinding(final AdvertisingActivity target, View source) {
    this.target = target;

    target.imgAdvertising = Utils.findRequiredViewAsType(source, R.id.img_advertising, "field 'imgAdvertising'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    tvJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdvertisingActivity target = this.target;
    // A null target means unbind already ran; target is nulled first so any repeat call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAdvertising = null;
    target.tvJump = null;

    // Removing the listener drops its captured reference to the activity.
    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
  }
}
