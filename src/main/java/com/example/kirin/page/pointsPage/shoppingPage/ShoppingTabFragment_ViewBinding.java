/*
 * ButterKnife binding for ShoppingTabFragment: the constructor finds the list, refresh layout and
 * empty view by id and assigns them to the fragment's fields, failing if a view is missing or of
 * another type. unbind clears them and throws if it is called a second time.
 */
package com.example.kirin.page.pointsPage.shoppingPage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ShoppingTabFragment_ViewBinding implements Unbinder {
  private ShoppingTabFragment target;

  public ShoppingTabFragment_ViewBinding(ShoppingTabFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields cleared, a late reply in the fragment finds them null, which is why its
    // callback checks refreshLayout, rvList and rlEmpty before use.
    target.rvList = null;
    target.refreshLayout = null;
    target.rlEmpty = null;
  }
}
