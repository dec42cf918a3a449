/*
 * Binds PointOrderDetalActivity's order detail views by id and wires seven of them to its single
 * onViewClicked. In the constructor every field is looked up, and each clickable view is stored
 * here and given a debouncing listener. unbind nulls all bound fields and then detaches the seven
 * listeners through the stored views. A missing id or a wrong view type throws during
 * construction, so the layout must contain every id listed. unbind can run only once.
 */
package com.example.kirin.page.pointsPage.orderDetalPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

/**
 * Written by hand in the form ButterKnife generates: binds PointOrderDetalActivity's views and its
 * onViewClicked ids.
 */
public class PointOrderDetalActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here means the bindings are gone.
   */
  private PointOrderDetalActivity target;

  /**
   * The viewTv fields keep the clickable views apart from the target's fields, because unbind
   * nulls those fields before it detaches the listeners.
   */
  private View viewTvLeft;

  private View viewTvLogistics;

  private View viewTvAfter;

  private View viewTvReturnMoney;

  private View viewTvAgain;

  private View viewTvDelete;

  private View viewTvRight;

  /**
   * Searches the whole window via the decor view, which suits an activity whose content is already
   * set.
   */
  public PointOrderDetalActivity_ViewBinding(PointOrderDetalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener captures it to call onViewClicked.
   */
  public PointOrderDetalActivity_ViewBinding(final PointOrderDetalActivity target, View source) {
    this.target = target;

    // One local view is reused for each clickable id, first as the found View and then as the
    // value stored in its viewTv field.
    View view;
    // Plain fields are found and cast in one call that throws if the id is missing or has another
    // type.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvCancelLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_left_time, "field 'tvCancelLeftTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvSpecificAddress = Utils.findRequiredViewAsType(source, R.id.tv_specific_address, "field 'tvSpecificAddress'", TextView.class);
    target.imgOrderStatus = Utils.findRequiredViewAsType(source, R.id.img_order_status, "field 'imgOrderStatus'", ImageView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvProjectMoney = Utils.findRequiredViewAsType(source, R.id.tv_project_money, "field 'tvProjectMoney'", TextView.class);
    target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.tv_payment_name, "field 'tvPaymentName'", TextView.class);
    target.tvRebatePoint = Utils.findRequiredViewAsType(source, R.id.tv_rebate_point, "field 'tvRebatePoint'", TextView.class);
    target.imgSelectRebatePoint = Utils.findRequiredViewAsType(source, R.id.img_select_rebate_point, "field 'imgSelectRebatePoint'", ImageView.class);
    target.tvPreferentialMoney = Utils.findRequiredViewAsType(source, R.id.tv_preferential_money, "field 'tvPreferentialMoney'", TextView.class);
    target.tvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_money, "field 'tvNeedMoney'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // Clickable fields take two steps: findRequiredView returns the untyped View that gets the
    // listener, and castView checks that it is a TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_return_money, "field 'tvReturnMoney' and method 'onViewClicked'");
    target.tvReturnMoney = Utils.castView(view, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
    // Stored before the listener is set so that unbind can reach exactly this view.
    viewTvReturnMoney = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on return money runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable ids call this same method, which must tell them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onViewClicked'");
    target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", TextView.class);
    viewTvAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_left and tv_right are the bottom action buttons, and their handling also depends on the
    // id in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgRight is bound as a field only and gets no click listener.
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    // tv_delete follows the same find, cast, store and listen pattern as the other buttons.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    viewTvLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after, "field 'tvAfter' and method 'onViewClicked'");
    target.tvAfter = Utils.castView(view, R.id.tv_after, "field 'tvAfter'", TextView.class);
    viewTvAfter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views, from the goods list to the point agreement layouts, are plain fields
    // with no clicks.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvPointCanUsingStr = Utils.findRequiredViewAsType(source, R.id.tv_point_can_using_str, "field 'tvPointCanUsingStr'", TextView.class);
    target.tvReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_return_time, "field 'tvReturnTime'", TextView.class);
    target.tvPointAgreement = Utils.findRequiredViewAsType(source, R.id.tv_point_agreement, "field 'tvPointAgreement'", TextView.class);
    target.imgPointAgreement = Utils.findRequiredViewAsType(source, R.id.img_point_agreement, "field 'imgPointAgreement'", ImageView.class);
    target.llPointAgreementRemark = Utils.findRequiredViewAsType(source, R.id.ll_point_agreement_remark, "field 'llPointAgreementRemark'", LinearLayout.class);
    target.layoutPointBottomBtn = Utils.findRequiredViewAsType(source, R.id.layout_point_bottom_btn, "field 'layoutPointBottomBtn'", LinearLayout.class);
    target.layoutOrderProjectPoint = Utils.findRequiredViewAsType(source, R.id.layout_order_project_point, "field 'layoutOrderProjectPoint'", LinearLayout.class);
    target.layoutOrderPointProtocol = Utils.findRequiredViewAsType(source, R.id.layout_order_point_protocol, "field 'layoutOrderPointProtocol'", LinearLayout.class);
  }

  /**
   * Must be called once, after the activity no longer touches these fields; any later use of them
   * meets null.
   */
  @Override
  public void unbind() {
    // Copied to a local because this.target is cleared first, and the fields below are still
    // nulled through the copy.
    PointOrderDetalActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the views be released together with the layout.
    target.tvOrderStatus = null;
    target.tvOrderTime = null;
    target.tvCancelLeftTime = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvSpecificAddress = null;
    target.imgOrderStatus = null;
    target.tvOrderSn = null;
    target.tvOrderCreateTime = null;
    target.tvProjectMoney = null;
    target.tvPaymentName = null;
    target.tvRebatePoint = null;
    target.imgSelectRebatePoint = null;
    target.tvPreferentialMoney = null;
    target.tvNeedMoney = null;
    target.tvRemark = null;
    target.tvReturnMoney = null;
    target.tvAgain = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.imgRight = null;
    target.tvDelete = null;
    target.tvLogistics = null;
    target.tvAfter = null;
    target.rvList = null;
    target.tvPointCanUsingStr = null;
    target.tvReturnTime = null;
    target.tvPointAgreement = null;
    target.imgPointAgreement = null;
    target.llPointAgreementRemark = null;
    target.layoutPointBottomBtn = null;
    target.layoutOrderProjectPoint = null;
    target.layoutOrderPointProtocol = null;

    // The listeners are removed through the stored views, since the target's fields are already
    // null at this point; each stored reference is then dropped.
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvLogistics.setOnClickListener(null);
    viewTvLogistics = null;
    viewTvAfter.setOnClickListener(null);
    viewTvAfter = null;
    viewTvReturnMoney.setOnClickListener(null);
    viewTvReturnMoney = null;
    viewTvAgain.setOnClickListener(null);
    viewTvAgain = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
