/*
 * Binding class that copies the six section containers from an inflated view into the fragment's
 * fields, and clears them again on unbind. It is used once per binding: the constructor sets the
 * fields, unbind nulls them, and a second unbind is refused.
 */
package com.example.kirin.page.qlProtectPage.detailPage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class WarrantyFragment_ViewBinding implements Unbinder {
  private WarrantyFragment target;

  public WarrantyFragment_ViewBinding(WarrantyFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is not a
    // LinearLayout, so a layout without any of these containers fails here at bind time.
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.llStoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_store_info, "field 'llStoreInfo'", LinearLayout.class);
    target.llTyreInfo = Utils.findRequiredViewAsType(source, R.id.ll_tyre_info, "field 'llTyreInfo'", LinearLayout.class);
    target.llRejectInfo = Utils.findRequiredViewAsType(source, R.id.ll_reject_info, "field 'llRejectInfo'", LinearLayout.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    target.llPictureInfo = Utils.findRequiredViewAsType(source, R.id.ll_picture_info, "field 'llPictureInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WarrantyFragment target = this.target;
    // Clearing target first makes any later call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUserInfo = null;
    target.llStoreInfo = null;
    target.llTyreInfo = null;
    target.llRejectInfo = null;
    target.llCarInfo = null;
    target.llPictureInfo = null;
  }
}
