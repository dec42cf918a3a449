/*
 * Butter Knife view binding for ScanInDetailActivity. The constructor looks up the list, the
 * refresh layout and the empty placeholder in the source view and assigns them to the activity's
 * fields. It also wires tv_address through a debouncing click listener to the activity's onClick.
 * unbind nulls those fields, which is why the activity's callback checks rvList, rlEmpty and
 * refreshLayout for null before using them.
 */
package com.example.kirin.page.salesExecutivePage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ScanInDetailActivity_ViewBinding implements Unbinder {
  private ScanInDetailActivity target;

  private View viewTvAddress;

  @UiThread
  public ScanInDetailActivity_ViewBinding(ScanInDetailActivity target) {
    // Without an explicit source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanInDetailActivity_ViewBinding(final ScanInDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // Fails immediately if the layout's refreshLayout view is not a TwinklingRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanInDetailActivity target = this.target;
    // Calling unbind twice throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.rlEmpty = null;

    // The listener is removed so the back view no longer holds the activity after unbinding.
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
  }
}
