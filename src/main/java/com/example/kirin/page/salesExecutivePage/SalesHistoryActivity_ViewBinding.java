/*
 * Butter Knife view binding for SalesHistoryActivity. The constructor looks up rv_list and
 * rl_empty in the source view and assigns them to the activity's fields. It also wires tv_address
 * through a debouncing click listener to the activity's onClick. findRequired lookups throw if a
 * view is absent or of the wrong type, and unbind reverses every assignment.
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

public class SalesHistoryActivity_ViewBinding implements Unbinder {
  private SalesHistoryActivity target;

  private View viewTvAddress;

  @UiThread
  public SalesHistoryActivity_ViewBinding(SalesHistoryActivity target) {
    // Without an explicit source view, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesHistoryActivity_ViewBinding(final SalesHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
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
    SalesHistoryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlEmpty = null;

    // Removing the listener drops the click view's reference to the activity before the field is
    // cleared.
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
  }
}
