/*
 * Connects PhoneDetailActivity to its layout. The constructor looks up five views by id, stores
 * them in the activity's fields, and wires tv_push and tv_address to the activity's onClick
 * through debouncing listeners. The one-argument constructor searches the window's decor view, so
 * it needs the content view already set. unbind reverses this once, nulling the fields and
 * detaching both listeners.
 */
package com.example.kirin.page.changePhonePage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class PhoneDetailActivity_ViewBinding implements Unbinder {
  private PhoneDetailActivity target;

  /**
   * Clicked views are kept here so unbind can remove their listeners. tv_address has no activity
   * field, so this is the only reference to it.
   */
  private View viewTvPush;

  private View viewTvAddress;

  public PhoneDetailActivity_ViewBinding(PhoneDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneDetailActivity_ViewBinding(final PhoneDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvOldPhone = Utils.findRequiredViewAsType(source, R.id.et_old_phone, "field 'tvOldPhone'", TextView.class);
    target.tvNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'tvNewPhone'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // tv_push is both a field and a click target, so it is found once, cast to TextView, then
    // given a listener. A missing view or wrong type throws IllegalStateException whose message
    // carries the description string.
    view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onClick'");
    target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", TextView.class);
    viewTvPush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneDetailActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOldPhone = null;
    target.tvNewPhone = null;
    target.llRemark = null;
    target.tvRemark = null;
    target.tvPush = null;

    viewTvPush.setOnClickListener(null);
    viewTvPush = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
  }
}
