/*
 * Binds the search screen's history tag layout, goods list and history container into
 * `TopSearchActivity` fields. It routes clicks on the back, search and clear-history views to
 * `onClick`. `unbind` detaches every listener and nulls every field. It may run only once.
 */
package com.example.kirin.page.shoppingPage.shoppingTwoPage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TopSearchActivity_ViewBinding implements Unbinder {
  private TopSearchActivity target;

  /**
   * The clickable views are kept here so `unbind` can remove their listeners.
   */
  private View view2131231709;

  private View view2131232185;

  private View view2131231045;

  public TopSearchActivity_ViewBinding(TopSearchActivity target) {
    // When only the activity is given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TopSearchActivity_ViewBinding(final TopSearchActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.flSearchHistory = Utils.findRequiredViewAsType(source, R.id.fl_search_history, "field 'flSearchHistory'", TagFlowLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    view2131231709 = view;
    // `DebouncingOnClickListener` drops extra clicks that arrive right after one another, so one
    // tap triggers at most one `onClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "method 'onClick'");
    view2131232185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_history, "method 'onClick'");
    view2131231045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopSearchActivity target = this.target;
    // A second `unbind` throws, because `target` was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flSearchHistory = null;
    target.rvList = null;
    target.llHistory = null;

    view2131231709.setOnClickListener(null);
    view2131231709 = null;
    view2131232185.setOnClickListener(null);
    view2131232185 = null;
    view2131231045.setOnClickListener(null);
    view2131231045 = null;
  }
}
