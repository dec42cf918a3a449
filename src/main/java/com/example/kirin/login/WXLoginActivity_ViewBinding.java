/*
 * Wires the WeChat login button of WXLoginActivity to its onViewClicked handler and removes that
 * wiring on unbind. No activity fields are bound; only the button view is kept, so that its
 * listener can be detached later. The one-argument form looks the view up in the window's decor
 * view, so the layout must already be set.
 */
package com.example.kirin.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class WXLoginActivity_ViewBinding implements Unbinder {
  private WXLoginActivity target;

  private View tvWxLoginView;

  public WXLoginActivity_ViewBinding(WXLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WXLoginActivity_ViewBinding(final WXLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_wx_login, "method 'onViewClicked'");
    tvWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops its reference to the activity.
    tvWxLoginView.setOnClickListener(null);
    tvWxLoginView = null;
  }
}
