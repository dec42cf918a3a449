/*
 * Wires KirinProtectionActivity's annotated fields to views in a given view tree and clears them
 * again. The one-argument constructor uses the activity window's decor view as that tree. Each
 * lookup requires the view to exist with the expected type. unbind sets the fields back to null
 * and throws if it is called a second time.
 */
package com.example.kirin.page.kirinProtectionPage;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class KirinProtectionActivity_ViewBinding implements Unbinder {
  private KirinProtectionActivity target;

  @UiThread
  public KirinProtectionActivity_ViewBinding(KirinProtectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KirinProtectionActivity_ViewBinding(KirinProtectionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    KirinProtectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call reaches the exception above.
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
  }
}
