/*
 * Binds ApplicationRecordActivity's view fields and click handlers to the views in its layout, and
 * undoes both on unbind. The one-argument constructor uses the window's decor view as the root, so
 * the content view must already be set. tv_search gets both a field and a click listener, while
 * tv_address gets only a listener. Both clicks reach the activity's onClick through ButterKnife's
 * DebouncingOnClickListener, which drops a click that follows another too closely. The two click
 * views are kept in their own fields so that unbind can detach their listeners.
 */
package com.example.kirin.page.qlProtectPage.verificationPage;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ApplicationRecordActivity_ViewBinding implements Unbinder {
  private ApplicationRecordActivity target;

  private View viewTvSearch;
  private View viewTvAddress;

  @UiThread
  public ApplicationRecordActivity_ViewBinding(ApplicationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationRecordActivity_ViewBinding(final ApplicationRecordActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearchThing = Utils.findRequiredViewAsType(source, R.id.et_search_thing, "field 'etSearchThing'", EditText.class);
    View view;
    // The description names both the field and the method, so an error for a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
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
  @CallSuper
  public void unbind() {
    ApplicationRecordActivity target = this.target;
    // Unbinding twice throws; the first call nulls the view fields and removes both click
    // listeners, so the views no longer call into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSearchThing = null;
    target.tvSearch = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.rlEmpty = null;

    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
  }
}
