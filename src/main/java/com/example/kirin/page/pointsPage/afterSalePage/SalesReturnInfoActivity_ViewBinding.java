/*
 * ButterKnife binding that fills SalesReturnInfoActivity's annotated view fields from a root view
 * and sends clicks on the submit and logistics-select views to onViewClicked. Its constructor must
 * run before the activity reads those fields. unbind reverses it by clearing each field and
 * detaching both listeners, and it may run only once.
 */
package com.example.kirin.page.pointsPage.afterSalePage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class SalesReturnInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SalesReturnInfoActivity target;

  /**
   * Kept so that unbind can detach their click listeners.
   */
  private View tvPushView;
  private View tvLogisticsSelectView;

  /**
   * Uses the window's decor view as the root, so every bound id must exist in the activity's
   * content.
   */
  public SalesReturnInfoActivity_ViewBinding(SalesReturnInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesReturnInfoActivity_ViewBinding(final SalesReturnInfoActivity target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted field name when an id is missing from the layout.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvVoucherList = Utils.findRequiredViewAsType(source, R.id.rv_voucher_list, "field 'rvVoucherList'", RecyclerView.class);
    target.tvVoucherNum = Utils.findRequiredViewAsType(source, R.id.tv_voucher_num, "field 'tvVoucherNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onViewClicked'");
    target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", TextView.class);
    tvPushView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, which limits double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etComplaint = Utils.findRequiredViewAsType(source, R.id.et_complaint, "field 'etComplaint'", EditText.class);
    target.layoutLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.layout_logistics_info, "field 'layoutLogisticsInfo'", LinearLayout.class);
    target.layoutComplaintInfo = Utils.findRequiredViewAsType(source, R.id.layout_complaint_info, "field 'layoutComplaintInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_logistics_select, "field 'tvLogisticsSelect' and method 'onViewClicked'");
    target.tvLogisticsSelect = Utils.castView(view, R.id.tv_logistics_select, "field 'tvLogisticsSelect'", TextView.class);
    tvLogisticsSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.etLogisticsBillNo = Utils.findRequiredViewAsType(source, R.id.et_logistics_bill_no, "field 'etLogisticsBillNo'", EditText.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesReturnInfoActivity target = this.target;
    // A second call throws, because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rvVoucherList = null;
    target.tvVoucherNum = null;
    target.tvPush = null;
    target.etComplaint = null;
    target.layoutLogisticsInfo = null;
    target.layoutComplaintInfo = null;
    target.tvLogisticsSelect = null;
    target.tvPhoneNum = null;
    target.etLogisticsBillNo = null;
    target.tvPhoneNumber = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    tvPushView.setOnClickListener(null);
    tvPushView = null;
    tvLogisticsSelectView.setOnClickListener(null);
    tvLogisticsSelectView = null;
  }
}
