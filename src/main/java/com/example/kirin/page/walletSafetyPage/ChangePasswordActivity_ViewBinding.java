/*
 * Binds ChangePasswordActivity's annotated fields to views found under a source view and wires
 * click handling. The constructor assigns the phone label, code input, get-code view and both
 * secure password fields, then routes clicks on the get-code and submit views to onViewClicked
 * through DebouncingOnClickListener. unbind nulls those fields and detaches both listeners. A
 * second unbind call throws IllegalStateException.
 */
package com.example.kirin.page.walletSafetyPage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.passguard.PassGuardEdit;

import com.example.kirin.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * view2131231873 holds the get-code view and view2131232062 holds the submit view, so unbind can
   * detach their listeners.
   */
  private View view2131231873;

  private View view2131232062;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the search root, so it needs the content view to be set
    // before it is called.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvWalletPhone = Utils.findRequiredViewAsType(source, R.id.tv_wallet_phone, "field 'tvWalletPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // findRequiredView fails with an exception naming the field and method if the id is missing,
    // so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131231873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPayPassword = Utils.findRequiredViewAsType(source, R.id.et_pay_password, "field 'etPayPassword'", PassGuardEdit.class);
    target.etPayPasswordSuccess = Utils.findRequiredViewAsType(source, R.id.et_pay_password_success, "field 'etPayPasswordSuccess'", PassGuardEdit.class);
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
    ChangePasswordActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWalletPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPayPassword = null;
    target.etPayPasswordSuccess = null;

    view2131231873.setOnClickListener(null);
    view2131231873 = null;
    view2131232062.setOnClickListener(null);
    view2131232062 = null;
  }
}
