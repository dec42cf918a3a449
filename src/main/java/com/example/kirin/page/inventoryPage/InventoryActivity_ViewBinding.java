/*
 * Connects InventoryActivity to its layout using ButterKnife. The constructor finds each annotated
 * view and stores it in the activity's fields. It also attaches debounced click handlers to the
 * address and search views, and these call the activity's onClick. unbind() clears those fields
 * and handlers, and may be called only once.
 */
package com.example.kirin.page.inventoryPage;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class InventoryActivity_ViewBinding implements Unbinder {
  private InventoryActivity target;

  private View tvAddressView;

  private View tvSearchView;

  public InventoryActivity_ViewBinding(InventoryActivity target) {
    // Uses the window's decor view as the root, so all views are searched in the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryActivity_ViewBinding(final InventoryActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails when its id is missing from the layout; the quoted text names
    // the field or method to report in that error.
    target.etSearchThing = Utils.findRequiredViewAsType(source, R.id.et_search_thing, "field 'etSearchThing'", EditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num, "field 'tvInventoryNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    tvAddressView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another, so a
    // fast double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryActivity target = this.target;
    // A second unbind finds target already set to null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchThing = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.rlEmpty = null;
    target.tvInventoryNum = null;

    // The click listeners are removed so the views no longer point back to the activity once it
    // has been unbound.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
