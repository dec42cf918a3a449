/*
 * Connects TotalBranchActivity's annotated fields and click handler to views in its layout and
 * undoes that on unbind. The constructor looks up the three list views by id and keeps four
 * clickable views in fields so unbind can detach their listeners. Every click is forwarded to the
 * activity's single onClick, which switches on the view id.
 */
package com.example.kirin.page.totalBranchPage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TotalBranchActivity_ViewBinding implements Unbinder {

  private TotalBranchActivity target;

  private View view2131231032;

  private View view2131232193;

  private View view2131231890;

  private View view2131232062;

  public TotalBranchActivity_ViewBinding(TotalBranchActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TotalBranchActivity_ViewBinding(final TotalBranchActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the view is missing or has the wrong type, naming the
    // field in the message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131231032 = view;
    // The debouncing listener drops further taps until the main thread runs again, so a quick
    // double tap opens a screen or the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onClick'");
    view2131232193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onClick'");
    view2131231890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_push, "method 'onClick'");
    view2131232062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TotalBranchActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.rlEmpty = null;

    // Removing the listeners stops these views from holding a reference to the activity.
    view2131231032.setOnClickListener(null);
    view2131231032 = null;
    view2131232193.setOnClickListener(null);
    view2131232193 = null;
    view2131231890.setOnClickListener(null);
    view2131231890 = null;
    view2131232062.setOnClickListener(null);
    view2131232062 = null;
  }
}
