/*
 * Binds SearchTopicActivity's et_search and vp fields and routes clicks on tv_address and tv_time
 * to target.onClick. unbind nulls the fields and detaches both listeners.
 */
package com.example.kirin.page.seellerShowPage;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.example.kirin.ui.NoScrollViewPager;

public class SearchTopicActivity_ViewBinding implements Unbinder {
  private SearchTopicActivity target;

  /**
   * The two click views are kept only so that unbind can detach their listeners.
   */
  private View tvAddressView;

  private View tvTimeView;

  public SearchTopicActivity_ViewBinding(SearchTopicActivity target) {
    // The single-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchTopicActivity_ViewBinding(final SearchTopicActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
    // tv_address and tv_time get no fields, only debounced click routes into onClick.
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    tvAddressView = view;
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
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchTopicActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.vp = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
