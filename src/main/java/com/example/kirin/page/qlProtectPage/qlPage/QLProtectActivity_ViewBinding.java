/*
 * Binding class for the search screen: it finds the two tab strips, the pager and the search box,
 * and wires the search button to onViewClicked. unbind nulls those fields and detaches the button
 * listener, and may run only once.
 */
package com.example.kirin.page.qlProtectPage.qlPage;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.flyco.tablayout.SlidingTabLayout;

public class QLProtectActivity_ViewBinding implements Unbinder {
  private QLProtectActivity target;

  private View tvSearchView;

  public QLProtectActivity_ViewBinding(QLProtectActivity target) {
    // With no source view given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QLProtectActivity_ViewBinding(final QLProtectActivity target, View source) {
    this.target = target;

    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", SlidingTabLayout.class);
    target.tlSize = Utils.findRequiredViewAsType(source, R.id.tl_size, "field 'tlSize'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.etSearchThing = Utils.findRequiredViewAsType(source, R.id.et_search_thing, "field 'etSearchThing'", EditText.class);
    // The button is required, so a layout without tv_search fails at bind time. It is kept in a
    // field so unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QLProtectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl = null;
    target.tlSize = null;
    target.vp = null;
    target.etSearchThing = null;

    // Removing the listener releases the anonymous listener that holds the activity as target.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
