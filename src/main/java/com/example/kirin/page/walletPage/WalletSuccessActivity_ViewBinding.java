/*
 * Binds only the tv_push click of a WalletSuccessActivity. The constructor finds the view in the
 * source (the window's decor view by default) and installs a debouncing listener that calls
 * onViewClicked; unbind removes it.
 */
package com.example.kirin.page.walletPage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class WalletSuccessActivity_ViewBinding implements Unbinder {
  private WalletSuccessActivity target;

  private View view2131232062;

  public WalletSuccessActivity_ViewBinding(WalletSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletSuccessActivity_ViewBinding(final WalletSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_push, "method 'onViewClicked'");
    view2131232062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No target fields are bound, so this.target is checked and cleared directly; a second unbind
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131232062.setOnClickListener(null);
    view2131232062 = null;
  }
}
