/*
 * Connects ApplySaleActivity's annotated fields and click handler to the views of a layout, and
 * releases them later. The constructor looks up each view by id and assigns the matching field. It
 * routes clicks on five views to onViewClicked through debouncing listeners and keeps those five
 * views so that unbind can detach their listeners. unbind clears every field and listener and can
 * succeed only once.
 */
package com.example.kirin.page.pointsPage.afterSalePage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class ApplySaleActivity_ViewBinding implements Unbinder {
  private ApplySaleActivity target;

  private View afterCauseView;
  private View pushView;
  private View llAddressView;
  private View imgReduceView;
  private View imgAddView;

  /**
   * Given only the activity, lookups start at the window's decor view, so the content view must
   * already be set.
   */
  public ApplySaleActivity_ViewBinding(ApplySaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplySaleActivity_ViewBinding(final ApplySaleActivity target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, when a view is missing or of the wrong type, so
    // a layout without these ids fails at binding time.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvVoucherList = Utils.findRequiredViewAsType(source, R.id.rv_voucher_list, "field 'rvVoucherList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_after_cause, "field 'tvAfterCause' and method 'onViewClicked'");
    target.tvAfterCause = Utils.castView(view, R.id.tv_after_cause, "field 'tvAfterCause'", TextView.class);
    afterCauseView = view;
    // DebouncingOnClickListener ignores a click that closely follows another, which keeps a quick
    // double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvSpecificAddress = Utils.findRequiredViewAsType(source, R.id.tv_specific_address, "field 'tvSpecificAddress'", TextView.class);
    target.tvGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_goods_address, "field 'tvGoodsAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onViewClicked'");
    target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", TextView.class);
    pushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNumChange = Utils.findRequiredViewAsType(source, R.id.tv_num_change, "field 'tvNumChange'", TextView.class);
    target.tvVoucherNum = Utils.findRequiredViewAsType(source, R.id.tv_voucher_num, "field 'tvVoucherNum'", TextView.class);
    target.etOpinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'etOpinion'", EditText.class);
    // ll_address, img_reduce and img_add only get click handlers; the activity has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_reduce, "method 'onViewClicked'");
    imgReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ApplySaleActivity target = this.target;
    // target is set to null right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rvVoucherList = null;
    target.tvAfterCause = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvSpecificAddress = null;
    target.tvGoodsAddress = null;
    target.tvPush = null;
    target.tvNumChange = null;
    target.tvVoucherNum = null;
    target.etOpinion = null;

    // Each listener holds the activity through its captured target, so the listeners are removed
    // before the views are dropped.
    afterCauseView.setOnClickListener(null);
    afterCauseView = null;
    pushView.setOnClickListener(null);
    pushView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    imgReduceView.setOnClickListener(null);
    imgReduceView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
  }
}
