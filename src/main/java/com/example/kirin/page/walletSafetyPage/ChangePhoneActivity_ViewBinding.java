/*
 * Binds ChangePhoneActivity's four input fields and get-code view to views under a source view. It
 * also sends clicks on the get-code and submit views to onViewClicked through
 * DebouncingOnClickListener. unbind nulls the fields and detaches both listeners, and it may be
 * called only once, because a second call throws IllegalStateException.
 */
package com.example.kirin.page.walletSafetyPage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * view2131231873 keeps the get-code view and view2131232062 keeps the submit view, so their
   * listeners can be removed in unbind.
   */
  private View view2131231873;

  private View view2131232062;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etOldPhone = Utils.findRequiredViewAsType(source, R.id.et_old_phone, "field 'etOldPhone'", EditText.class);
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // One lookup serves both the tvGetCode field and the click handler, so a missing id fails here
    // with a message naming both.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131231873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // The submit view is bound only for its click and is not stored on the activity.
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
    ChangePhoneActivity target = this.target;
    // The null check makes repeated unbinding an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPhone = null;
    target.etNewPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPassword = null;

    view2131231873.setOnClickListener(null);
    view2131231873 = null;
    view2131232062.setOnClickListener(null);
    view2131232062 = null;
  }
}
