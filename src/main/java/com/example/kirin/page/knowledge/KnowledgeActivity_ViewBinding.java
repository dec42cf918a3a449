/*
 * Connects KnowledgeActivity's annotated fields and click handler to the views in a given tree.
 * The one-argument constructor uses the window's decor view as that tree. The search box, tab
 * strip and pager are assigned to the activity's fields. tv_address and tv_time each get a
 * debouncing listener that forwards to target.onClick. The two views are kept so that unbind can
 * detach their listeners before releasing everything.
 */
package com.example.kirin.page.knowledge;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.flyco.tablayout.SlidingTabLayout;

public class KnowledgeActivity_ViewBinding implements Unbinder {
  private KnowledgeActivity target;

  /**
   * Kept only so unbind can remove the listener set on tv_address; tvTimeView below serves the
   * same purpose.
   */
  private View tvAddressView;

  private View tvTimeView;

  @UiThread
  public KnowledgeActivity_ViewBinding(KnowledgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeActivity_ViewBinding(final KnowledgeActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // findRequiredView fails with an error naming onClick if the layout lacks the view.
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    tvAddressView = view;
    // DebouncingOnClickListener lets a click through to doClick only if no other click was
    // accepted just before it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "method 'onClick'");
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views share one handler; KnowledgeActivity.onClick tells them apart by view id.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KnowledgeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call reaches the exception above.
    this.target = null;

    target.etSearch = null;
    target.tl = null;
    target.vp = null;

    // Detaching the listeners keeps the views from holding the anonymous listeners, and with them
    // the activity, after unbinding.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
