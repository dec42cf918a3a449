/*
 * Looks up every view StoreAuditActivity uses from source, stores those it needs in the activity's
 * fields, and gives each clickable one a debounced listener. Each listener forwards to the single
 * onViewClicked, which must tell the views apart by id. A view that is both read and tapped is
 * found once and cast, so the field and the click target are the same instance. Tap-only views are
 * kept only in this object. Each lookup throws when its id is missing or of another class.
 * unbind() clears fields and listeners and must be called at most once.
 */
package com.example.kirin.page.storeAuditPage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Written by hand in the form ButterKnife generates: binds StoreAuditActivity's views and its
 * onViewClicked ids. The numeric id 2131231755 of its @OnClick names no view here, so it is not
 * bound.
 */
public class StoreAuditActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), and that null is how a second unbind() call is detected.
   */
  private StoreAuditActivity target;

  /**
   * Each view field here holds a click target so unbind() can remove its listener. The activity's
   * own fields are nulled separately.
   */
  private View viewImgLicense;

  /**
   * Tap-only views like this one have no field on the activity, so this reference is the only
   * handle unbind() has to them.
   */
  private View viewLlPush;

  private View viewTvOne;

  private View viewTvTwo;

  private View viewTvThree;

  private View viewTvPolicy;

  private View viewTvStartTime;

  private View viewTvEndTime;

  private View viewImgKeeperImg;

  private View viewImgKeeperImgBak;

  private View viewImgShop;

  private View viewTvLookSample;

  private View viewImgSwitch;

  private View viewTvStoreAdd;

  private View viewTvDealerAddress;

  private View viewImgAdd;

  private View viewImgSubtract;

  private View viewImgShopRescue;

  private View viewTvBrandSelect;

  public StoreAuditActivity_ViewBinding(StoreAuditActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's window are
    // found. The content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The listeners below capture the final target parameter rather than this.target. They keep a
   * strong reference to the activity until unbind() removes them.
   */
  public StoreAuditActivity_ViewBinding(final StoreAuditActivity target, View source) {
    this.target = target;

    View view;
    // A plain field is found and cast in one step. The quoted string only names the field in the
    // exception thrown when the id is missing or the class does not match.
    target.etShopCoding = Utils.findRequiredViewAsType(source, R.id.et_shop_coding, "field 'etShopCoding'", EditText.class);
    // The view is found once by id, then castView checks it against ImageView. The same object
    // becomes both the activity's field and the listener's owner.
    view = Utils.findRequiredView(source, R.id.img_license, "field 'imgLicense' and method 'onViewClicked'");
    target.imgLicense = Utils.castView(view, R.id.img_license, "field 'imgLicense'", ImageView.class);
    viewImgLicense = view;
    // DebouncingOnClickListener drops a second tap that arrives before the main thread has
    // finished with the first, so one quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Start and end time follow the same find, cast, store and listen pattern, each with its own
    // listener instance.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etShopKeeper = Utils.findRequiredViewAsType(source, R.id.et_shop_keeper, "field 'etShopKeeper'", EditText.class);
    // The phone view is bound as a TextView even though its name begins with et. The class given
    // here, not the name, is what the cast checks.
    target.etShopKeeperPhone = Utils.findRequiredViewAsType(source, R.id.et_shop_keeper_phone, "field 'etShopKeeperPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_keeper_img, "field 'imgKeeperImg' and method 'onViewClicked'");
    target.imgKeeperImg = Utils.castView(view, R.id.img_keeper_img, "field 'imgKeeperImg'", ImageView.class);
    viewImgKeeperImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_keeper_img_bak, "field 'imgKeeperImgBak' and method 'onViewClicked'");
    target.imgKeeperImgBak = Utils.castView(view, R.id.img_keeper_img_bak, "field 'imgKeeperImgBak'", ImageView.class);
    viewImgKeeperImgBak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ID-number and birthday views are cast to EditText despite their tv prefix. A layout that
    // declares them as plain TextViews would fail this check.
    target.tvKeeperIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_keeper_id_number, "field 'tvKeeperIdNumber'", EditText.class);
    target.tvKeeperBirthday = Utils.findRequiredViewAsType(source, R.id.tv_keeper_birthday, "field 'tvKeeperBirthday'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_shop, "field 'imgShop' and method 'onViewClicked'");
    target.imgShop = Utils.castView(view, R.id.img_shop, "field 'imgShop'", ImageView.class);
    viewImgShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_add, "field 'tvStoreAdd' and method 'onViewClicked'");
    target.tvStoreAdd = Utils.castView(view, R.id.tv_store_add, "field 'tvStoreAdd'", TextView.class);
    viewTvStoreAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout containers such as this one are bound as fields only. No listener is attached, so
    // taps on them never reach onViewClicked.
    target.llAuthorizationPicture = Utils.findRequiredViewAsType(source, R.id.ll_authorization_picture, "field 'llAuthorizationPicture'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dealer_address, "field 'tvDealerAddress' and method 'onViewClicked'");
    target.tvDealerAddress = Utils.castView(view, R.id.tv_dealer_address, "field 'tvDealerAddress'", TextView.class);
    viewTvDealerAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llSwitch is a field only, while the imgSwitch inside the same binding below is also a click
    // target. The two are separate views with separate ids.
    target.llSwitch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_switch, "field 'imgSwitch' and method 'onViewClicked'");
    target.imgSwitch = Utils.castView(view, R.id.img_switch, "field 'imgSwitch'", ImageView.class);
    viewImgSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlShopTaskNum = Utils.findRequiredViewAsType(source, R.id.rl_shop_task_num, "field 'rlShopTaskNum'", RelativeLayout.class);
    target.llAuthorizationInfo = Utils.findRequiredViewAsType(source, R.id.ll_authorization_info, "field 'llAuthorizationInfo'", LinearLayout.class);
    target.llReject = Utils.findRequiredViewAsType(source, R.id.ll_reject, "field 'llReject'", LinearLayout.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.etLegalName = Utils.findRequiredViewAsType(source, R.id.et_legal_name, "field 'etLegalName'", EditText.class);
    // The four TagFlowLayout groups (brand, store type, store service, help service) come from the
    // com.zhy flowlayout library. They are plain fields with no listener attached here.
    target.flBrand = Utils.findRequiredViewAsType(source, R.id.fl_brand, "field 'flBrand'", TagFlowLayout.class);
    target.flStoreType = Utils.findRequiredViewAsType(source, R.id.fl_store_type, "field 'flStoreType'", TagFlowLayout.class);
    target.etShopRescueRadius = Utils.findRequiredViewAsType(source, R.id.et_shop_rescue_radius, "field 'etShopRescueRadius'", EditText.class);
    // This is the last image that is both a field and a click target. Its listener forwards to the
    // same onViewClicked as all the others.
    view = Utils.findRequiredView(source, R.id.img_shop_rescue, "field 'imgShopRescue' and method 'onViewClicked'");
    target.imgShopRescue = Utils.castView(view, R.id.img_shop_rescue, "field 'imgShopRescue'", ImageView.class);
    viewImgShopRescue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flStoreService = Utils.findRequiredViewAsType(source, R.id.fl_store_service, "field 'flStoreService'", TagFlowLayout.class);
    target.flHelpService = Utils.findRequiredViewAsType(source, R.id.fl_help_service, "field 'flHelpService'", TagFlowLayout.class);
    // The brand-select label is the final dual-use view. After the four text fields that follow,
    // only tap-only views remain.
    view = Utils.findRequiredView(source, R.id.tv_brand_select, "field 'tvBrandSelect' and method 'onViewClicked'");
    target.tvBrandSelect = Utils.castView(view, R.id.tv_brand_select, "field 'tvBrandSelect'", TextView.class);
    viewTvBrandSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecMsg = Utils.findRequiredViewAsType(source, R.id.tv_rec_msg, "field 'tvRecMsg'", TextView.class);
    target.tvShopTaskNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_task_num, "field 'tvShopTaskNum'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // From here on the views have no field on the activity. Each is found only to attach a
    // listener, and the message names the method instead of a field.
    view = Utils.findRequiredView(source, R.id.ll_push, "method 'onViewClicked'");
    viewLlPush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three tabs one, two and three each get their own listener, but all share onViewClicked,
    // so the switch there on view id decides the action.
    view = Utils.findRequiredView(source, R.id.tv_one, "method 'onViewClicked'");
    viewTvOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "method 'onViewClicked'");
    viewTvTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "method 'onViewClicked'");
    viewTvThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy, "method 'onViewClicked'");
    viewTvPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_sample, "method 'onViewClicked'");
    viewTvLookSample = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add and subtract buttons are separate views with separate listeners. Any counter they
    // change is kept by the activity, not here.
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    viewImgAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_subtract, "method 'onViewClicked'");
    viewImgSubtract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the reference to a local first, so the fields can still be cleared after this.target
    // has been nulled.
    StoreAuditActivity target = this.target;
    // A second call finds target null and throws. Owners such as a base activity must call
    // unbind() exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected with the window while the activity
    // object may live on. Code that touches these fields after unbind() gets null.
    target.etShopCoding = null;
    target.imgLicense = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etShopKeeper = null;
    target.etShopKeeperPhone = null;
    target.imgKeeperImg = null;
    target.imgKeeperImgBak = null;
    target.tvKeeperIdNumber = null;
    target.tvKeeperBirthday = null;
    target.imgShop = null;
    target.tvStoreAdd = null;
    target.llAuthorizationPicture = null;
    target.tvDealerAddress = null;
    target.llSwitch = null;
    target.imgSwitch = null;
    target.rlShopTaskNum = null;
    target.llAuthorizationInfo = null;
    target.llReject = null;
    target.etShopName = null;
    target.etLegalName = null;
    target.flBrand = null;
    target.flStoreType = null;
    target.etShopRescueRadius = null;
    target.imgShopRescue = null;
    target.flStoreService = null;
    target.flHelpService = null;
    target.tvBrandSelect = null;
    target.tvRecMsg = null;
    target.tvShopTaskNum = null;
    target.etReason = null;
    target.tvReason = null;

    // Each listener holds the activity, so removing it breaks the path from the view back to
    // target. All nineteen stored views are cleared, in an order unrelated to binding order.
    viewImgLicense.setOnClickListener(null);
    viewImgLicense = null;
    viewLlPush.setOnClickListener(null);
    viewLlPush = null;
    viewTvOne.setOnClickListener(null);
    viewTvOne = null;
    viewTvTwo.setOnClickListener(null);
    viewTvTwo = null;
    viewTvThree.setOnClickListener(null);
    viewTvThree = null;
    viewTvPolicy.setOnClickListener(null);
    viewTvPolicy = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewImgKeeperImg.setOnClickListener(null);
    viewImgKeeperImg = null;
    viewImgKeeperImgBak.setOnClickListener(null);
    viewImgKeeperImgBak = null;
    viewImgShop.setOnClickListener(null);
    viewImgShop = null;
    viewTvLookSample.setOnClickListener(null);
    viewTvLookSample = null;
    viewImgSwitch.setOnClickListener(null);
    viewImgSwitch = null;
    viewTvStoreAdd.setOnClickListener(null);
    viewTvStoreAdd = null;
    viewTvDealerAddress.setOnClickListener(null);
    viewTvDealerAddress = null;
    viewImgAdd.setOnClickListener(null);
    viewImgAdd = null;
    viewImgSubtract.setOnClickListener(null);
    viewImgSubtract = null;
    viewImgShopRescue.setOnClickListener(null);
    viewImgShopRescue = null;
    viewTvBrandSelect.setOnClickListener(null);
    viewTvBrandSelect = null;
  }
}
