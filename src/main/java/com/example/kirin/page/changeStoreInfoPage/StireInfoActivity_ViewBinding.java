/*
 * Connects each @BindView field of StireInfoActivity to its view. The constructor looks up every
 * id under a root view and casts the view to the field's type. unbind sets each of those fields
 * and its own target to null. After one unbind the object holds nothing, and a second call throws.
 */
package com.example.kirin.page.changeStoreInfoPage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class StireInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; unbind also reads it as the marker for whether binding is still
   * active.
   */
  private StireInfoActivity target;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public StireInfoActivity_ViewBinding(StireInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws IllegalStateException naming the field when an id is missing
   * under the root or the view has the wrong class. A layout without any one of these ids
   * therefore fails here rather than leaving a null field.
   */
  public StireInfoActivity_ViewBinding(StireInfoActivity target, View source) {
    this.target = target;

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
    target.tvShopRescueRadius = Utils.findRequiredViewAsType(source, R.id.tv_shop_rescue_radius, "field 'tvShopRescueRadius'", TextView.class);
    target.imgShopRescue = Utils.findRequiredViewAsType(source, R.id.img_shop_rescue, "field 'imgShopRescue'", ImageView.class);
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", ImageView.class);
    target.llRescueService = Utils.findRequiredViewAsType(source, R.id.ll_rescue_service, "field 'llRescueService'", LinearLayout.class);
    target.tvShopTaskM = Utils.findRequiredViewAsType(source, R.id.tv_shop_task_m, "field 'tvShopTaskM'", TextView.class);
    target.tvShopCoding = Utils.findRequiredViewAsType(source, R.id.tv_shop_coding, "field 'tvShopCoding'", TextView.class);
    target.llBandHead = Utils.findRequiredViewAsType(source, R.id.ll_band_head, "field 'llBandHead'", LinearLayout.class);
    target.rlShopAddress = Utils.findRequiredViewAsType(source, R.id.rl_shop_address, "field 'rlShopAddress'", RelativeLayout.class);
    target.llSwitch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
    target.imgSwitch = Utils.findRequiredViewAsType(source, R.id.img_switch, "field 'imgSwitch'", ImageView.class);
    target.tvBrandSelect = Utils.findRequiredViewAsType(source, R.id.tv_brand_select, "field 'tvBrandSelect'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // Only the container is bound here; its two authorization images are found later by the
    // activity's fbv.
    target.llAuthorizationPicture = Utils.findRequiredViewAsType(source, R.id.ll_authorization_picture, "field 'llAuthorizationPicture'", LinearLayout.class);
    target.llAuthorizationInfo = Utils.findRequiredViewAsType(source, R.id.ll_authorization_info, "field 'llAuthorizationInfo'", LinearLayout.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    StireInfoActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so the object counts as unbound, while the local copy is still
    // used to clear the fields.
    this.target = null;

    // Each field set in the constructor is nulled, and any later use of these fields from the
    // activity sees null.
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
    target.tvShopRescueRadius = null;
    target.imgShopRescue = null;
    target.imgShop = null;
    target.llRescueService = null;
    target.tvShopTaskM = null;
    target.tvShopCoding = null;
    target.llBandHead = null;
    target.rlShopAddress = null;
    target.llSwitch = null;
    target.imgSwitch = null;
    target.tvBrandSelect = null;
    target.etReason = null;
    target.tvReason = null;
    target.llAuthorizationPicture = null;
    target.llAuthorizationInfo = null;
    // Any field added to the constructor must also be cleared here to keep both lists matched.
    target.imgSelect = null;
  }
}
