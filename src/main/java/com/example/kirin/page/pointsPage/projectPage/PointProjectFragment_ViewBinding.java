/*
 * Connects a PointProjectFragment's view fields and click handlers to the views inside a layout
 * root, and later removes those connections. The constructor looks up each required view by id.
 * ButterKnife's Utils throws if a view is missing, naming the field or method in the message. Both
 * clickable views are kept so unbind can detach their listeners, and both route clicks to the
 * fragment's onViewClicked. unbind works once; a second call throws.
 */
package com.example.kirin.page.pointsPage.projectPage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PointProjectFragment_ViewBinding implements Unbinder {
  private PointProjectFragment target;

  /**
   * Kept only so unbind can remove this view's listener, since the fragment holds no field for it.
   */
  private View tvAddressView;

  private View tvSearchView;

  @UiThread
  public PointProjectFragment_ViewBinding(final PointProjectFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rvFiltrate = Utils.findRequiredViewAsType(source, R.id.rv_filtrate, "field 'rvFiltrate'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    // Both views share one handler, which receives the clicked view so it can tell the two apart.
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onViewClicked'");
    tvAddressView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another one it
    // has already handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointProjectFragment target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind reaches this check and
    // fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.rvFiltrate = null;
    target.rlEmpty = null;
    target.etSearch = null;
    target.llHeader = null;

    // Removing the listeners stops these views from holding anonymous listeners that reference the
    // fragment after unbinding.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
