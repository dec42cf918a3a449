/*
 * Connects RankingHistoryActivity's annotated fields and click handler to the views of its layout,
 * and undoes that link on unbind. The one-argument constructor binds against the window's decor
 * view. Both fields are looked up as required views and fail if absent, and clicks on the back
 * image reach onViewClicked through a debouncing listener. The clicked view is kept so that unbind
 * can remove its listener.
 */
package com.example.kirin.page.rankingPage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class RankingHistoryActivity_ViewBinding implements Unbinder {
  private RankingHistoryActivity target;

  private View view7f080138;

  @UiThread
  public RankingHistoryActivity_ViewBinding(RankingHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingHistoryActivity_ViewBinding(final RankingHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.tvHistoryMsg = Utils.findRequiredViewAsType(source, R.id.tv_history_msg, "field 'tvHistoryMsg'", TextView.class);
    target.rvListHistory = Utils.findRequiredViewAsType(source, R.id.rv_list_history, "field 'rvListHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view7f080138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RankingHistoryActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHistoryMsg = null;
    target.rvListHistory = null;

    view7f080138.setOnClickListener(null);
    view7f080138 = null;
  }
}
