/*
 * Binds the activity's views for ButterKnife. The constructor finds each required view by id in
 * the source view and stores it in the matching activity field. It also routes clicks on tv_time
 * and tv_address to the activity's onClick through debouncing listeners. unbind undoes all of
 * this.
 */
package com.example.kirin.page.moonWaxingPage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class PredictHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds null and throws.
   */
  private PredictHistoryActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View tvTimeView;

  private View tvAddressView;

  /**
   * Uses the window's decor view as the root for all id lookups.
   */
  public PredictHistoryActivity_ViewBinding(PredictHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PredictHistoryActivity_ViewBinding(final PredictHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing from the layout or has the wrong type.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // Wraps the click in DebouncingOnClickListener so it goes through the library's click
    // debouncing before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvShopTaskM = Utils.findRequiredViewAsType(source, R.id.tv_shop_task_m, "field 'tvShopTaskM'", TextView.class);
    target.tvScanInNum = Utils.findRequiredViewAsType(source, R.id.tv_scan_in_num, "field 'tvScanInNum'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    // tv_address only gets a click binding; no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PredictHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so any later access to them in the activity would hit null.
    target.rlTitle = null;
    target.rvList = null;
    target.tvTime = null;
    target.tvMonth = null;
    target.tvShopTaskM = null;
    target.tvScanInNum = null;
    target.tvAmount = null;
    target.tvExplain = null;

    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
  }
}
