/*
 * Looks up the activity's tab layout and pager by id and assigns them to its fields. unbind clears
 * them again.
 */
package com.example.kirin.page.historyPage;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.flyco.tablayout.SlidingTabLayout;

public class InOutHistoryActivity_ViewBinding implements Unbinder {
  private InOutHistoryActivity target;

  public InOutHistoryActivity_ViewBinding(InOutHistoryActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InOutHistoryActivity_ViewBinding(InOutHistoryActivity target, View source) {
    this.target = target;

    target.tl2 = Utils.findRequiredViewAsType(source, R.id.tl_2, "field 'tl2'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InOutHistoryActivity target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl2 = null;
    target.vp = null;
  }
}
