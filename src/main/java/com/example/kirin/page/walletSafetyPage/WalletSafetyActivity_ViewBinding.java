/*
 * Binds WalletSafetyActivity's only annotated field, llSafety, to a view found under the source
 * view, which defaults to the window's decor view. unbind nulls that field and throws
 * IllegalStateException if it is called a second time.
 */
package com.example.kirin.page.walletSafetyPage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class WalletSafetyActivity_ViewBinding implements Unbinder {
  private WalletSafetyActivity target;

  public WalletSafetyActivity_ViewBinding(WalletSafetyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletSafetyActivity_ViewBinding(WalletSafetyActivity target, View source) {
    this.target = target;

    // Fails with an exception naming llSafety if the layout has no ll_safety view of type
    // LinearLayout.
    target.llSafety = Utils.findRequiredViewAsType(source, R.id.ll_safety, "field 'llSafety'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalletSafetyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSafety = null;
  }
}
