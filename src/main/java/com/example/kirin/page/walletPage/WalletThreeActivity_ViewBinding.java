/*
 * Connects a WalletThreeActivity to its layout: the constructor fills the target's image, text,
 * code and both PassGuardEdit fields from the source view and binds debounced clicks on
 * tv_get_code and tv_push to onViewClicked. unbind nulls those fields, removes both listeners and
 * may run only once.
 */
package com.example.kirin.page.walletPage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.passguard.PassGuardEdit;

import com.example.kirin.R;

public class WalletThreeActivity_ViewBinding implements Unbinder {
  private WalletThreeActivity target;

  /**
   * Holds tv_get_code, and the next field tv_push, so unbind can remove their listeners.
   */
  private View view2131232061;

  private View view2131232062;

  public WalletThreeActivity_ViewBinding(WalletThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletThreeActivity_ViewBinding(final WalletThreeActivity target, View source) {
    this.target = target;

    View view;
    target.imgOpenWalletFlow = Utils.findRequiredViewAsType(source, R.id.img_open_wallet_flow, "field 'imgOpenWalletFlow'", ImageView.class);
    target.tvWalletIdCard = Utils.findRequiredViewAsType(source, R.id.tv_wallet_idCard, "field 'tvWalletIdCard'", TextView.class);
    target.tvWalletPhone = Utils.findRequiredViewAsType(source, R.id.tv_wallet_phone, "field 'tvWalletPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The same found view becomes the tvGetCode field and the click source, so the label that
    // onViewClicked compares is read from the tapped view.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131232061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id or a view of another class fails here, so the layout must contain PassGuardEdit
    // at both password ids.
    target.etPayPassword = Utils.findRequiredViewAsType(source, R.id.et_pay_password, "field 'etPayPassword'", PassGuardEdit.class);
    target.etPayPasswordSuccess = Utils.findRequiredViewAsType(source, R.id.et_pay_password_success, "field 'etPayPasswordSuccess'", PassGuardEdit.class);
    // tv_push is bound only for its click and has no field on the target.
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
    // A local copy keeps the target reachable for clearing its fields after this.target is nulled;
    // a second call throws.
    WalletThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOpenWalletFlow = null;
    target.tvWalletIdCard = null;
    target.tvWalletPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPayPassword = null;
    target.etPayPasswordSuccess = null;

    // Detaching the listeners removes the references the captured target leaves on the two views.
    view2131232061.setOnClickListener(null);
    view2131232061 = null;
    view2131232062.setOnClickListener(null);
    view2131232062 = null;
  }
}
