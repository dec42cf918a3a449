/*
 * ButterKnife binder for ShoppingTwoFragment. Its constructor looks up rvList and refreshLayout in
 * the source view and routes three top-bar views to onViewClicked through debouncing listeners.
 * unbind undoes this and may be called only once, because a second call throws.
 */
package com.example.kirin.page.pointsPage.shoppingPage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ShoppingTwoFragment_ViewBinding implements Unbinder {
  private ShoppingTwoFragment target;

  /**
   * The click views are kept so unbind can detach their listeners.
   */
  private View tvAddressView;

  private View etSearchView;

  private View tvSearchView;

  public ShoppingTwoFragment_ViewBinding(final ShoppingTwoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, naming the field
    // in the message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onViewClicked'");
    tvAddressView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingTwoFragment target = this.target;
    // A cleared target marks the bindings as already released, so repeating unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields is what makes its refreshLayout null checks skip work after
    // unbinding.
    target.rvList = null;
    target.refreshLayout = null;

    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
