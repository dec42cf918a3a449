/*
 * Binds StoreBoxActivity's two ListViews by id and clears them again in unbind.
 */
package com.example.kirin.page.boxPage;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;

/**
 * Written by hand in the form ButterKnife generates.
 */
public class StoreBoxActivity_ViewBinding implements Unbinder {
  private StoreBoxActivity target;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * layout.
   */
  public StoreBoxActivity_ViewBinding(StoreBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreBoxActivity_ViewBinding(StoreBoxActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a ListView, so the layout must keep both lists.
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", ListView.class);
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
  }

  @Override
  public void unbind() {
    StoreBoxActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvGoods = null;
    target.lvOrder = null;
  }
}
