/*
 * Wires the settings screen's views for the activity. The constructor binds the version text into
 * a field and attaches a debouncing click listener to six views, each calling onViewClicked.
 * unbind clears the field and detaches those listeners, and a second call throws.
 */
package com.example.kirin.page.settingPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View rlUpAppView;

  private View tvHtmlTopView;

  private View tvHtmlBottomView;

  private View tvOutAppView;

  private View rlChangeStoreInfoView;

  private View tvHtmlStoreView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window can
   * be found.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    View view;
    // This is a method-only binding, so no activity field is set. The view is kept here just so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_up_app, "method 'onViewClicked'");
    rlUpAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_html_top, "method 'onViewClicked'");
    tvHtmlTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_html_bottom, "method 'onViewClicked'");
    tvHtmlBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_app, "method 'onViewClicked'");
    tvOutAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_store_info, "method 'onViewClicked'");
    rlChangeStoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_html_store, "method 'onViewClicked'");
    tvHtmlStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target before the cleanup makes a repeated unbind throw instead of
    // dereferencing the listener handles a second time.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionName = null;

    rlUpAppView.setOnClickListener(null);
    rlUpAppView = null;
    tvHtmlTopView.setOnClickListener(null);
    tvHtmlTopView = null;
    tvHtmlBottomView.setOnClickListener(null);
    tvHtmlBottomView = null;
    tvOutAppView.setOnClickListener(null);
    tvOutAppView = null;
    rlChangeStoreInfoView.setOnClickListener(null);
    rlChangeStoreInfoView = null;
    tvHtmlStoreView.setOnClickListener(null);
    tvHtmlStoreView = null;
  }
}
