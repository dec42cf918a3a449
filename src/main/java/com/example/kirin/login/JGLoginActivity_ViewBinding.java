/*
 * Butterknife binding for JGLoginActivity. The constructor finds four clickable views, assigns the
 * one annotated field, and routes each view's debounced clicks to onViewClicked. unbind clears the
 * field and the listeners and may run only once.
 */
package com.example.kirin.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class JGLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private JGLoginActivity target;

  /**
   * The view references are kept only so unbind can remove their listeners.
   */
  private View viewTvLoginBuyPassword;

  private View viewTvWxLogin;

  private View viewTvMobileLogin;

  private View viewTvLoginBuyCode;

  public JGLoginActivity_ViewBinding(JGLoginActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JGLoginActivity_ViewBinding(final JGLoginActivity target, View source) {
    this.target = target;

    View view;
    // tv_login_buy_password is both a field and a click target, so it is found once, cast to
    // TextView for the field, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_login_buy_password, "field 'tvLoginBuyPassword' and method 'onViewClicked'");
    target.tvLoginBuyPassword = Utils.castView(view, R.id.tv_login_buy_password, "field 'tvLoginBuyPassword'", TextView.class);
    viewTvLoginBuyPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_wx_login, tv_mobile_login and tv_login_buy_code are click-only and are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_wx_login, "method 'onViewClicked'");
    viewTvWxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mobile_login, "method 'onViewClicked'");
    viewTvMobileLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_buy_code, "method 'onViewClicked'");
    viewTvLoginBuyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    JGLoginActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view field so it holds no view after unbind.
    target.tvLoginBuyPassword = null;

    // Detaching each listener drops its reference to the activity.
    viewTvLoginBuyPassword.setOnClickListener(null);
    viewTvLoginBuyPassword = null;
    viewTvWxLogin.setOnClickListener(null);
    viewTvWxLogin = null;
    viewTvMobileLogin.setOnClickListener(null);
    viewTvMobileLogin = null;
    viewTvLoginBuyCode.setOnClickListener(null);
    viewTvLoginBuyCode = null;
  }
}
