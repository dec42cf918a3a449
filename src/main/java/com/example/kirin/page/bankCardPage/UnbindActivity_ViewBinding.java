/*
 * Binds UnbindActivity's logo, name, card number and password input fields from a root view, and
 * sends taps on the submit view to its onViewClicked. Every lookup must succeed, because a missing
 * id or a wrong type throws an IllegalStateException. unbind clears the four fields and the click
 * listener, and it refuses a second call.
 */
package com.example.kirin.page.bankCardPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.passguard.PassGuardEdit;

import com.example.kirin.R;

public class UnbindActivity_ViewBinding implements Unbinder {
  private UnbindActivity target;

  /**
   * Kept only so unbind can detach the listener, because the activity holds no field for the
   * submit view.
   */
  private View tvPushView;

  @UiThread
  public UnbindActivity_ViewBinding(UnbindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnbindActivity_ViewBinding(final UnbindActivity target, View source) {
    this.target = target;

    View view;
    target.imgBank = Utils.findRequiredViewAsType(source, R.id.img_bank, "field 'imgBank'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.etPayPassword = Utils.findRequiredViewAsType(source, R.id.et_pay_password, "field 'etPayPassword'", PassGuardEdit.class);
    view = Utils.findRequiredView(source, R.id.tv_push, "method 'onViewClicked'");
    tvPushView = view;
    // The debouncing listener drops repeated taps in quick succession before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnbindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBank = null;
    target.tvBankName = null;
    target.tvBankNumber = null;
    target.etPayPassword = null;

    tvPushView.setOnClickListener(null);
    tvPushView = null;
  }
}
