/*
 * Fills StoreDecorationCloseActivity's three text fields from its layout and routes clicks on
 * tv_detail and tv_again to its onViewClicked. The constructor must run after the layout is set,
 * and unbind clears the fields and both listeners, throwing if it is called again.
 */
package com.example.kirin.page.storeDecorationPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class StoreDecorationCloseActivity_ViewBinding implements Unbinder {
  private StoreDecorationCloseActivity target;

  private View tvDetailView;

  private View tvAgainView;

  public StoreDecorationCloseActivity_ViewBinding(StoreDecorationCloseActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StoreDecorationCloseActivity_ViewBinding(final StoreDecorationCloseActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not a TextView makes the lookup throw, naming the field.
    target.tvCloseUserName = Utils.findRequiredViewAsType(source, R.id.tv_close_user_name, "field 'tvCloseUserName'", TextView.class);
    target.tvCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_close_time, "field 'tvCloseTime'", TextView.class);
    target.tvCloseMsg = Utils.findRequiredViewAsType(source, R.id.tv_close_msg, "field 'tvCloseMsg'", TextView.class);
    // tv_detail and tv_again have no fields; their views are kept only so unbind can remove the
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    tvDetailView = view;
    // The debouncing listener ignores a second click that arrives before the main thread has run
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again, "method 'onViewClicked'");
    tvAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreDecorationCloseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the guard instead of clearing again.
    this.target = null;

    target.tvCloseUserName = null;
    target.tvCloseTime = null;
    target.tvCloseMsg = null;

    // Detaching listeners drops their hold on the activity.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvAgainView.setOnClickListener(null);
    tvAgainView = null;
  }
}
