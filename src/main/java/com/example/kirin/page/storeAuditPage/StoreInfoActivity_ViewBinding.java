/*
 * Fills each of the 32 view fields of StoreInfoActivity by looking up its id in a source view and
 * casting it to the field's declared class. unbind later clears all of them. The target reference
 * links the two steps: it is set on construction and nulled on the first unbind.
 */
package com.example.kirin.page.storeAuditPage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class StoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. A null here marks the bindings as already cleared.
   */
  private StoreInfoActivity target;

  public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
    // Uses the window's decor view as the source, so lookups cover the whole activity content,
    // including any views the base class adds around the layout.
    this(target, target.getWindow().getDecorView());
  }

  public StoreInfoActivity_ViewBinding(StoreInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the source or its view is not of the
    // given class, and it names the field in the message. A layout lacking any of these ids
    // therefore fails at bind time rather than at first use.
    target.flBrand = Utils.findRequiredViewAsType(source, R.id.fl_brand, "field 'flBrand'", TagFlowLayout.class);
    target.flStoreType = Utils.findRequiredViewAsType(source, R.id.fl_store_type, "field 'flStoreType'", TagFlowLayout.class);
    target.flStoreService = Utils.findRequiredViewAsType(source, R.id.fl_store_service, "field 'flStoreService'", TagFlowLayout.class);
    target.flHelpService = Utils.findRequiredViewAsType(source, R.id.fl_help_service, "field 'flHelpService'", TagFlowLayout.class);
    target.tvDealerAddress = Utils.findRequiredViewAsType(source, R.id.tv_dealer_address, "field 'tvDealerAddress'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvLegalName = Utils.findRequiredViewAsType(source, R.id.tv_legal_name, "field 'tvLegalName'", TextView.class);
    target.imgLicense = Utils.findRequiredViewAsType(source, R.id.img_license, "field 'imgLicense'", ImageView.class);
    target.tvShopKeeper = Utils.findRequiredViewAsType(source, R.id.tv_shop_keeper, "field 'tvShopKeeper'", TextView.class);
    target.tvShopKeeperPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_keeper_phone, "field 'tvShopKeeperPhone'", TextView.class);
    target.imgKeeperImg = Utils.findRequiredViewAsType(source, R.id.img_keeper_img, "field 'imgKeeperImg'", ImageView.class);
    target.imgKeeperImgBak = Utils.findRequiredViewAsType(source, R.id.img_keeper_img_bak, "field 'imgKeeperImgBak'", ImageView.class);
    target.tvKeeperIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_keeper_id_number, "field 'tvKeeperIdNumber'", TextView.class);
    target.tvKeeperBirthday = Utils.findRequiredViewAsType(source, R.id.tv_keeper_birthday, "field 'tvKeeperBirthday'", TextView.class);
    target.tvStoreAdd = Utils.findRequiredViewAsType(source, R.id.tv_store_add, "field 'tvStoreAdd'", TextView.class);
    target.tvShopAdd = Utils.findRequiredViewAsType(source, R.id.tv_shop_add, "field 'tvShopAdd'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.imgSwitch = Utils.findRequiredViewAsType(source, R.id.img_switch, "field 'imgSwitch'", ImageView.class);
    target.tvShopRescueRadius = Utils.findRequiredViewAsType(source, R.id.tv_shop_rescue_radius, "field 'tvShopRescueRadius'", TextView.class);
    target.imgShopRescue = Utils.findRequiredViewAsType(source, R.id.img_shop_rescue, "field 'imgShopRescue'", ImageView.class);
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", ImageView.class);
    target.llSwitch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
    target.tvShopTaskM = Utils.findRequiredViewAsType(source, R.id.tv_shop_task_m, "field 'tvShopTaskM'", TextView.class);
    target.tvShopCoding = Utils.findRequiredViewAsType(source, R.id.tv_shop_coding, "field 'tvShopCoding'", TextView.class);
    target.llShopTask = Utils.findRequiredViewAsType(source, R.id.ll_shop_task, "field 'llShopTask'", LinearLayout.class);
    target.tvBrandSelect = Utils.findRequiredViewAsType(source, R.id.tv_brand_select, "field 'tvBrandSelect'", TextView.class);
    // The reason view is bound as EditText, so the id et_reason in the layout must be an EditText
    // or a subclass of it.
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llAuthorizationPicture = Utils.findRequiredViewAsType(source, R.id.ll_authorization_picture, "field 'llAuthorizationPicture'", LinearLayout.class);
    target.llAuthorizationInfo = Utils.findRequiredViewAsType(source, R.id.ll_authorization_info, "field 'llAuthorizationInfo'", LinearLayout.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreInfoActivity target = this.target;
    // A second unbind call finds target already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the binding keeps no hold on the activity
    // once unbind returns.
    this.target = null;

    // After these assignments, any activity code that still reads a bound field sees null. Work
    // such as the shop detail callback must not touch these views after unbind. The authorization
    // image fields set in fbv are not covered here and keep their views.
    target.flBrand = null;
    target.flStoreType = null;
    target.flStoreService = null;
    target.flHelpService = null;
    target.tvDealerAddress = null;
    target.tvShopName = null;
    target.tvLegalName = null;
    target.imgLicense = null;
    target.tvShopKeeper = null;
    target.tvShopKeeperPhone = null;
    target.imgKeeperImg = null;
    target.imgKeeperImgBak = null;
    target.tvKeeperIdNumber = null;
    target.tvKeeperBirthday = null;
    target.tvStoreAdd = null;
    target.tvShopAdd = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.imgSwitch = null;
    target.tvShopRescueRadius = null;
    target.imgShopRescue = null;
    target.imgShop = null;
    target.llSwitch = null;
    target.tvShopTaskM = null;
    target.tvShopCoding = null;
    target.llShopTask = null;
    target.tvBrandSelect = null;
    target.etReason = null;
    target.tvReason = null;
    target.llAuthorizationPicture = null;
    target.llAuthorizationInfo = null;
    target.imgSelect = null;
  }
}
