/*
 * Binds DetailActivity's annotated view fields to the views with matching ids in a source view,
 * which is the window's decor view by default. It also routes clicks on the time label and on
 * tv_address to DetailActivity.onClick, with each click passing through ButterKnife's
 * DebouncingOnClickListener. unbind reverses all of this by nulling the fields and removing both
 * listeners, and it can only be called once.
 */
package com.example.kirin.page.commodityStatisticsPage;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.example.kirin.ui.MyWebView;
import com.flyco.tablayout.SlidingTabLayout;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View tvTimeSelectView;

  private View tvAddressView;

  public DetailActivity_ViewBinding(DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, when the id is absent from the source
    // view or the view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContentData = Utils.findRequiredViewAsType(source, R.id.tv_content_data, "field 'tvContentData'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyWebView.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // The time label is both a bound field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_time_select, "field 'tvTimeSelect' and method 'onClick'");
    target.tvTimeSelect = Utils.castView(view, R.id.tv_time_select, "field 'tvTimeSelect'", TextView.class);
    tvTimeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    DetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContentData = null;
    target.tvTime = null;
    target.webView = null;
    target.tl = null;
    target.vp = null;
    target.tvTimeSelect = null;

    tvTimeSelectView.setOnClickListener(null);
    tvTimeSelectView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
  }
}
