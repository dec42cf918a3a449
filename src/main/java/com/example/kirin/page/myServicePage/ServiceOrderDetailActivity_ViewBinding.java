/*
 * Finds the service-order detail views by resource id, stores them in the activity's fields, and
 * sends clicks on three views to the activity's onClick. unbind later undoes all of this. The
 * one-argument constructor searches from the window's decor view and hands off to the two-argument
 * one, so both paths bind the same views. A binding can be cleared only once.
 */
package com.example.kirin.page.myServicePage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class ServiceOrderDetailActivity_ViewBinding implements Unbinder {
  private ServiceOrderDetailActivity target;

  private View tvScanCodeView;

  /**
   * The address and call-client views have no activity field, so these private references are the
   * only way unbind can reach them to remove their listeners.
   */
  private View tvAddressView;

  private View tvCallClientView;

  public ServiceOrderDetailActivity_ViewBinding(ServiceOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceOrderDetailActivity_ViewBinding(final ServiceOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the id is missing or the view is of another type, and the
    // quoted text names the field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvCustName = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'tvCustName'", TextView.class);
    target.tvCustPhone = Utils.findRequiredViewAsType(source, R.id.tv_cust_phone, "field 'tvCustPhone'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    // The scan-code view is both a field and a click target, so it is found once without a type,
    // then cast for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_scan_code, "field 'tvScanCode' and method 'onClick'");
    target.tvScanCode = Utils.castView(view, R.id.tv_scan_code, "field 'tvScanCode'", TextView.class);
    tvScanCodeView = view;
    // The debouncing base class ignores a click that arrives before the previous one has been
    // released, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.etSearchThing = Utils.findRequiredViewAsType(source, R.id.et_search_thing, "field 'etSearchThing'", EditText.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvSizeNum = Utils.findRequiredViewAsType(source, R.id.tv_size_num, "field 'tvSizeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_client, "method 'onClick'");
    tvCallClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceOrderDetailActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvCustName = null;
    target.tvCustPhone = null;
    target.tvOrderSn = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.tvScanCode = null;
    target.rlSearch = null;
    target.etSearchThing = null;
    target.llBtn = null;
    target.tvSearch = null;
    target.tvSizeNum = null;

    // Each anonymous listener captures the activity, so it is detached before the view reference
    // is dropped.
    tvScanCodeView.setOnClickListener(null);
    tvScanCodeView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvCallClientView.setOnClickListener(null);
    tvCallClientView = null;
  }
}
