/*
 * Finds WalletActivity's five fields in source and attaches one debounced listener each to the
 * code button and the push view, both forwarding to onViewClicked. tvGetCode is found once and
 * serves as both field and click target, while tv_push is kept only here. Each lookup throws if
 * its id is missing or of another class. unbind() clears fields and listeners and fails on a
 * second call.
 */
package com.example.kirin.page.walletPage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

/**
 * Written by hand in the form ButterKnife generates: binds WalletActivity's views and its two
 * clicks; unbind() undoes both.
 */
public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View viewTvGetCode;

  private View viewTvPush;

  public WalletActivity_ViewBinding(WalletActivity target) {
    // The decor view is the root, so the activity's content must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvWalletName = Utils.findRequiredViewAsType(source, R.id.tv_wallet_name, "field 'tvWalletName'", TextView.class);
    target.tvWalletIdCard = Utils.findRequiredViewAsType(source, R.id.tv_wallet_idCard, "field 'tvWalletIdCard'", TextView.class);
    target.tvWalletPhone = Utils.findRequiredViewAsType(source, R.id.tv_wallet_phone, "field 'tvWalletPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_push, "method 'onViewClicked'");
    viewTvPush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy so the fields can be cleared after this.target is nulled, which makes a repeat
    // call throw.
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWalletName = null;
    target.tvWalletIdCard = null;
    target.tvWalletPhone = null;
    target.etCode = null;
    target.tvGetCode = null;

    // The listeners capture the activity, so they are removed along with the fields to release it.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvPush.setOnClickListener(null);
    viewTvPush = null;
  }
}
