/*
 * Fills RecordDetailActivity's view fields from a root view and sends clicks on the photo and on
 * tv_address to target.onClick; unbind reverses all of it. The root must already contain every
 * listed id, because each required lookup throws when a view is missing or has the wrong type. The
 * one-argument constructor uses the window's decor view as the root. unbind may run only once,
 * since target is nulled and a second call throws.
 */
package com.example.kirin.page.qlProtectPage.verificationPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class RecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private RecordDetailActivity target;

  /**
   * Kept only so unbind can remove the photo's click listener.
   */
  private View view7f0801a6;

  /**
   * Kept only so unbind can remove the click listener on tv_address.
   */
  private View view7f0803dd;

  public RecordDetailActivity_ViewBinding(RecordDetailActivity target) {
    // The decor view is the whole window, so the lookups search everything that setContentView
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public RecordDetailActivity_ViewBinding(final RecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails fast with an exception naming the field if the layout lacks the id.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvAppraisalNo = Utils.findRequiredViewAsType(source, R.id.tv_appraisal_no, "field 'tvAppraisalNo'", TextView.class);
    target.tvCustName = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'tvCustName'", TextView.class);
    target.tvShopKeeperPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_keeper_phone, "field 'tvShopKeeperPhone'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvToeMouthCode = Utils.findRequiredViewAsType(source, R.id.tv_toe_mouth_code, "field 'tvToeMouthCode'", TextView.class);
    target.tvVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    target.tvVerifyTime = Utils.findRequiredViewAsType(source, R.id.tv_verify_time, "field 'tvVerifyTime'", TextView.class);
    target.tvVerifyCodeInfo = Utils.findRequiredViewAsType(source, R.id.tv_verify_code_info, "field 'tvVerifyCodeInfo'", TextView.class);
    // The photo is both a field and a click target, so it is found once, stored, and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.img_verify_picture, "field 'imgVerifyPicture' and method 'onClick'");
    target.imgVerifyPicture = Utils.castView(view, R.id.img_verify_picture, "field 'imgVerifyPicture'", ImageView.class);
    view7f0801a6 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvRecMsg = Utils.findRequiredViewAsType(source, R.id.tv_rec_msg, "field 'tvRecMsg'", TextView.class);
    // tv_address has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    view7f0803dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecordDetailActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.tvAppraisalNo = null;
    target.tvCustName = null;
    target.tvShopKeeperPhone = null;
    target.tvCarNum = null;
    target.tvGoodsName = null;
    target.tvToeMouthCode = null;
    target.tvVerifyCode = null;
    target.tvVerifyTime = null;
    target.tvVerifyCodeInfo = null;
    target.imgVerifyPicture = null;
    target.llRemark = null;
    target.tvRecMsg = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    view7f0801a6.setOnClickListener(null);
    view7f0801a6 = null;
    view7f0803dd.setOnClickListener(null);
    view7f0803dd = null;
  }
}
