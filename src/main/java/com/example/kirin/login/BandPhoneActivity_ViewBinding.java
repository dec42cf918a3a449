/*
 * Butterknife view binding for BandPhoneActivity. The constructor finds each annotated view under
 * the source view, assigns it to the activity's package-private fields, and attaches debounced
 * click listeners that forward to onViewClicked. unbind reverses this and may be called only once.
 */
package com.example.kirin.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class BandPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already released.
   */
  private BandPhoneActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View viewTvGetCode;

  private View viewImgPictureCode;

  private View viewTvLogin;

  public BandPhoneActivity_ViewBinding(BandPhoneActivity target) {
    // Uses the window's decor view as the root to search for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public BandPhoneActivity_ViewBinding(final BandPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // findRequiredView throws if the id is missing; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_picture_code, "field 'imgPictureCode' and method 'onViewClicked'");
    target.imgPictureCode = Utils.castView(view, R.id.img_picture_code, "field 'imgPictureCode'", ImageView.class);
    viewImgPictureCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPictureCode = Utils.findRequiredViewAsType(source, R.id.et_picture_code, "field 'etPictureCode'", EditText.class);
    // tv_login has no field, only the click method, so it gets just a listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BandPhoneActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.imgPictureCode = null;
    target.etPictureCode = null;

    // Removing the listeners drops their references to the activity.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewImgPictureCode.setOnClickListener(null);
    viewImgPictureCode = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
