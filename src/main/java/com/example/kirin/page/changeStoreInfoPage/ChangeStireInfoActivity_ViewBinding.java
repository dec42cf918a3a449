/*
 * Connects ChangeStireInfoActivity to its layout. The constructor finds 27 views by id and stores
 * them in the activity's fields, and attaches click listeners to 15 views, all forwarding to the
 * activity's single onViewClicked. Lookups throw IllegalStateException when a view is missing or
 * of the wrong type, so the layout must contain every id used here. unbind must run at most once:
 * it nulls every field, then detaches every listener, so the views stop holding the activity.
 */
package com.example.kirin.page.changeStoreInfoPage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChangeStireInfoActivity_ViewBinding implements Unbinder {
  private ChangeStireInfoActivity target;

  /**
   * Each of these keeps a clicked view so unbind can detach its listener. The last five (ll_push,
   * tv_one, tv_two, tv_three, tv_look_sample) have no activity field and are reachable only here.
   */
  private View viewImgSwitch;

  private View viewTvStartTime;

  private View viewTvEndTime;

  private View viewImgLicense;

  private View viewImgKeeperImg;

  private View viewImgKeeperImgBak;

  private View viewImgShopRescue;

  private View viewImgShop;

  private View viewTvStoreAdd;

  private View viewTvBrandSelect;

  private View viewLlPush;

  private View viewTvOne;

  private View viewTvTwo;

  private View viewTvThree;

  private View viewTvLookSample;

  public ChangeStireInfoActivity_ViewBinding(ChangeStireInfoActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeStireInfoActivity_ViewBinding(final ChangeStireInfoActivity target, View source) {
    this.target = target;

    View view;
    // Views with no listener are only looked up and cast to the field's type.
    target.flStoreService = Utils.findRequiredViewAsType(source, R.id.fl_store_service, "field 'flStoreService'", TagFlowLayout.class);
    target.flHelpService = Utils.findRequiredViewAsType(source, R.id.fl_help_service, "field 'flHelpService'", TagFlowLayout.class);
    // Clickable fields follow one pattern: find the view, cast it into the field, keep it for
    // unbind, then attach a listener.
    view = Utils.findRequiredView(source, R.id.img_switch, "field 'imgSwitch' and method 'onViewClicked'");
    target.imgSwitch = Utils.castView(view, R.id.img_switch, "field 'imgSwitch'", ImageView.class);
    viewImgSwitch = view;
    // Every listener calls the same onViewClicked, so the activity tells clicks apart by the
    // view's id. DebouncingOnClickListener drops rapid repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSwitch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.etLegalName = Utils.findRequiredViewAsType(source, R.id.et_legal_name, "field 'etLegalName'", EditText.class);
    target.etShopKeeper = Utils.findRequiredViewAsType(source, R.id.et_shop_keeper, "field 'etShopKeeper'", EditText.class);
    target.etShopKeeperPhone = Utils.findRequiredViewAsType(source, R.id.et_shop_keeper_phone, "field 'etShopKeeperPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etShopRescueRadius = Utils.findRequiredViewAsType(source, R.id.et_shop_rescue_radius, "field 'etShopRescueRadius'", EditText.class);
    // The five image views from here to img_shop each take clicks as well as being fields.
    view = Utils.findRequiredView(source, R.id.img_license, "field 'imgLicense' and method 'onViewClicked'");
    target.imgLicense = Utils.castView(view, R.id.img_license, "field 'imgLicense'", ImageView.class);
    viewImgLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_keeper_img, "field 'imgKeeperImg' and method 'onViewClicked'");
    target.imgKeeperImg = Utils.castView(view, R.id.img_keeper_img, "field 'imgKeeperImg'", ImageView.class);
    viewImgKeeperImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_keeper_img_bak, "field 'imgKeeperImgBak' and method 'onViewClicked'");
    target.imgKeeperImgBak = Utils.castView(view, R.id.img_keeper_img_bak, "field 'imgKeeperImgBak'", ImageView.class);
    viewImgKeeperImgBak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shop_rescue, "field 'imgShopRescue' and method 'onViewClicked'");
    target.imgShopRescue = Utils.castView(view, R.id.img_shop_rescue, "field 'imgShopRescue'", ImageView.class);
    viewImgShopRescue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shop, "field 'imgShop' and method 'onViewClicked'");
    target.imgShop = Utils.castView(view, R.id.img_shop, "field 'imgShop'", ImageView.class);
    viewImgShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both are bound as EditText, so the layout must use EditText or a subclass for these ids.
    target.tvKeeperIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_keeper_id_number, "field 'tvKeeperIdNumber'", EditText.class);
    target.tvKeeperBirthday = Utils.findRequiredViewAsType(source, R.id.tv_keeper_birthday, "field 'tvKeeperBirthday'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_store_add, "field 'tvStoreAdd' and method 'onViewClicked'");
    target.tvStoreAdd = Utils.castView(view, R.id.tv_store_add, "field 'tvStoreAdd'", TextView.class);
    viewTvStoreAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etShopCoding = Utils.findRequiredViewAsType(source, R.id.et_shop_coding, "field 'etShopCoding'", EditText.class);
    target.llShopKeeperPhone = Utils.findRequiredViewAsType(source, R.id.ll_shop_keeper_phone, "field 'llShopKeeperPhone'", LinearLayout.class);
    // tv_push is only looked up, with no listener. Clicks go to ll_push below, which has no field.
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_brand_select, "field 'tvBrandSelect' and method 'onViewClicked'");
    target.tvBrandSelect = Utils.castView(view, R.id.tv_brand_select, "field 'tvBrandSelect'", TextView.class);
    viewTvBrandSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These layout sections and the reason views are stored for the activity to read or change;
    // none of them takes clicks here.
    target.llAuthorizationPicture = Utils.findRequiredViewAsType(source, R.id.ll_authorization_picture, "field 'llAuthorizationPicture'", LinearLayout.class);
    target.llAuthorizationInfo = Utils.findRequiredViewAsType(source, R.id.ll_authorization_info, "field 'llAuthorizationInfo'", LinearLayout.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // From here on, each view's description names only the method, since the activity keeps no
    // field for it; the view exists here only as a click target.
    view = Utils.findRequiredView(source, R.id.ll_push, "method 'onViewClicked'");
    viewLlPush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one, "method 'onViewClicked'");
    viewTvOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "method 'onViewClicked'");
    viewTvTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "method 'onViewClicked'");
    viewTvThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_sample, "method 'onViewClicked'");
    viewTvLookSample = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeStireInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    // Fields are cleared in the order the constructor set them. After this the activity must not
    // touch any of them.
    target.flStoreService = null;
    target.flHelpService = null;
    target.imgSwitch = null;
    target.llSwitch = null;
    target.etShopName = null;
    target.etLegalName = null;
    target.etShopKeeper = null;
    target.etShopKeeperPhone = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etShopRescueRadius = null;
    target.imgLicense = null;
    target.imgKeeperImg = null;
    target.imgKeeperImgBak = null;
    target.imgShopRescue = null;
    target.imgShop = null;
    target.tvKeeperIdNumber = null;
    target.tvKeeperBirthday = null;
    target.tvStoreAdd = null;
    target.etShopCoding = null;
    target.llShopKeeperPhone = null;
    target.tvPush = null;
    target.tvBrandSelect = null;
    target.llAuthorizationPicture = null;
    target.llAuthorizationInfo = null;
    target.etReason = null;
    target.tvReason = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer reference the activity.
    viewImgSwitch.setOnClickListener(null);
    viewImgSwitch = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewImgLicense.setOnClickListener(null);
    viewImgLicense = null;
    viewImgKeeperImg.setOnClickListener(null);
    viewImgKeeperImg = null;
    viewImgKeeperImgBak.setOnClickListener(null);
    viewImgKeeperImgBak = null;
    viewImgShopRescue.setOnClickListener(null);
    viewImgShopRescue = null;
    viewImgShop.setOnClickListener(null);
    viewImgShop = null;
    viewTvStoreAdd.setOnClickListener(null);
    viewTvStoreAdd = null;
    viewTvBrandSelect.setOnClickListener(null);
    viewTvBrandSelect = null;
    viewLlPush.setOnClickListener(null);
    viewLlPush = null;
    viewTvOne.setOnClickListener(null);
    viewTvOne = null;
    viewTvTwo.setOnClickListener(null);
    viewTvTwo = null;
    viewTvThree.setOnClickListener(null);
    viewTvThree = null;
    // A view added to the constructor needs both its field and its listener cleared in this
    // method, or unbind leaves it pointing at the activity.
    viewTvLookSample.setOnClickListener(null);
    viewTvLookSample = null;
  }
}
