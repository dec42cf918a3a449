/*
 * Binds AgreementActivity by assigning the web view and agree bar to its fields. The disagree and
 * agree views get debouncing click listeners, and both call onViewClicked. unbind clears the
 * fields, detaches the listeners, and throws if the binding was already cleared.
 */
package com.example.kirin.page.protocolPage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.example.kirin.ui.MyWebView;

/**
 *欠条协议
 */
public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View tvDontAgreeView;
  private View tvUserAgreeView;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // Uses the window's decor view as the search root, which covers the activity's whole content
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyWebView.class);
    target.llAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_dont_agree, "method 'onViewClicked'");
    tvDontAgreeView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agree, "method 'onViewClicked'");
    tvUserAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // Checking for a null target stops a second unbind from clearing fields of an activity that
    // has already been released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.webView = null;
    target.llAgree = null;

    tvDontAgreeView.setOnClickListener(null);
    tvDontAgreeView = null;
    tvUserAgreeView.setOnClickListener(null);
    tvUserAgreeView = null;
  }
}
