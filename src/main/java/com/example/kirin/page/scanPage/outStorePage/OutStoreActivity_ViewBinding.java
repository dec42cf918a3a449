/*
 * Connects OutStoreActivity's fields and click handling to its layout. The constructor finds each
 * required view under source by id and stores it in the activity's fields. Five views route their
 * clicks through a debouncing listener to onViewClicked, and references to them are kept so unbind
 * can detach the listeners. unbind clears those fields and may run only once.
 */
package com.example.kirin.page.scanPage.outStorePage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class OutStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private OutStoreActivity target;

  private View tvProvincesClick;
  private View tvLetterClick;
  private View tvCameraClick;
  private View tvSelectCustomerClick;
  private View tvPushClick;

  public OutStoreActivity_ViewBinding(OutStoreActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OutStoreActivity_ViewBinding(final OutStoreActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_provinces, "field 'tvProvinces' and method 'onViewClicked'");
    target.tvProvinces = Utils.castView(view, R.id.tv_provinces, "field 'tvProvinces'", TextView.class);
    tvProvincesClick = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_letter, "field 'tvLetter' and method 'onViewClicked'");
    target.tvLetter = Utils.castView(view, R.id.tv_letter, "field 'tvLetter'", TextView.class);
    tvLetterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSuserCarCode = Utils.findRequiredViewAsType(source, R.id.et_suser_car_code, "field 'etSuserCarCode'", EditText.class);
    target.etSuserName = Utils.findRequiredViewAsType(source, R.id.et_suser_name, "field 'etSuserName'", EditText.class);
    target.etSuserPhone = Utils.findRequiredViewAsType(source, R.id.et_suser_phone, "field 'etSuserPhone'", EditText.class);
    target.etTotalMoney = Utils.findRequiredViewAsType(source, R.id.et_total_money, "field 'etTotalMoney'", EditText.class);
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
    // Camera, customer and submit views have no field; only their listener and a reference for
    // unbind are kept.
    view = Utils.findRequiredView(source, R.id.tv_camera, "method 'onViewClicked'");
    tvCameraClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_customer, "method 'onViewClicked'");
    tvSelectCustomerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_push, "method 'onViewClicked'");
    tvPushClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutStoreActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProvinces = null;
    target.tvLetter = null;
    target.etSuserCarCode = null;
    target.etSuserName = null;
    target.etSuserPhone = null;
    target.etTotalMoney = null;
    target.imgCar = null;

    // Removing the listeners stops the views from holding callbacks that reference the activity.
    tvProvincesClick.setOnClickListener(null);
    tvProvincesClick = null;
    tvLetterClick.setOnClickListener(null);
    tvLetterClick = null;
    tvCameraClick.setOnClickListener(null);
    tvCameraClick = null;
    tvSelectCustomerClick.setOnClickListener(null);
    tvSelectCustomerClick = null;
    tvPushClick.setOnClickListener(null);
    tvPushClick = null;
  }
}
