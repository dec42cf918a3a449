/*
 * Assigns MineDataActivity's RecyclerView and refresh layout fields from views found by id, by
 * default in the activity's decor view, and nulls them on unbind. A missing id or a wrong view
 * type makes the lookup throw. Any unbind after the first throws because target has been cleared.
 */
package com.example.kirin.page.mineDataPage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MineDataActivity_ViewBinding implements Unbinder {
  private MineDataActivity target;

  public MineDataActivity_ViewBinding(MineDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineDataActivity_ViewBinding(MineDataActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
  }
}
