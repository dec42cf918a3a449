/*
 * Connects the seven text views of an AuthenticationInfoActivity to their ids and releases them on
 * unbind. The one-argument constructor searches the activity window's decor view, so it must run
 * after the content layout is set. The two-argument form searches any given root.
 */
package com.example.kirin.page.authenticationInfoPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class AuthenticationInfoActivity_ViewBinding implements Unbinder {
  private AuthenticationInfoActivity target;

  public AuthenticationInfoActivity_ViewBinding(AuthenticationInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationInfoActivity_ViewBinding(AuthenticationInfoActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of a different class, throws an exception
    // whose message names the field.
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.tvWalletType = Utils.findRequiredViewAsType(source, R.id.tv_wallet_type, "field 'tvWalletType'", TextView.class);
    target.tvWalletName = Utils.findRequiredViewAsType(source, R.id.tv_wallet_name, "field 'tvWalletName'", TextView.class);
    target.tvWalletIdCard = Utils.findRequiredViewAsType(source, R.id.tv_wallet_idCard, "field 'tvWalletIdCard'", TextView.class);
    target.tvWalletPhone = Utils.findRequiredViewAsType(source, R.id.tv_wallet_phone, "field 'tvWalletPhone'", TextView.class);
    target.tvIdCardTime = Utils.findRequiredViewAsType(source, R.id.tv_idCard_time, "field 'tvIdCardTime'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthenticationInfoActivity target = this.target;
    // Guards against unbinding twice. The first call clears target, so this binder no longer holds
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled as well, so it keeps no references to the views it was
    // bound to.
    target.tvUserType = null;
    target.tvWalletType = null;
    target.tvWalletName = null;
    target.tvWalletIdCard = null;
    target.tvWalletPhone = null;
    target.tvIdCardTime = null;
    target.tvOccupation = null;
  }
}
