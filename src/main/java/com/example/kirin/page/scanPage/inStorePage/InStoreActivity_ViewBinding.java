/*
 * Binds InStoreActivity's view fields to views found by id under a root view. Taps on the push
 * button go to onViewClicked through a debouncing listener. unbind clears the fields and the
 * listener, and a second unbind throws.
 */
package com.example.kirin.page.scanPage.inStorePage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class InStoreActivity_ViewBinding implements Unbinder {
  private InStoreActivity target;

  /**
   * Kept only so unbind can detach the click listener from the push button.
   */
  private View tvPushView;

  public InStoreActivity_ViewBinding(InStoreActivity target) {
    // With no explicit root, the window's decor view is searched, so the content layout must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public InStoreActivity_ViewBinding(final InStoreActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onViewClicked'");
    target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", TextView.class);
    tvPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCreateDatetime = Utils.findRequiredViewAsType(source, R.id.tv_create_datetime, "field 'tvCreateDatetime'", TextView.class);
  }

  @Override
  public void unbind() {
    InStoreActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvTotal = null;
    target.tvPush = null;
    target.tvCreateDatetime = null;

    tvPushView.setOnClickListener(null);
    tvPushView = null;
  }
}
