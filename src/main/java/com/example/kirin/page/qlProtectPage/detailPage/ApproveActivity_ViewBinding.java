/*
 * Binds ApproveActivity's rvList to the view with id rv_list, found in the window's decor view or
 * in a given root, and clears that field again on unbind.
 */
package com.example.kirin.page.qlProtectPage.detailPage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class ApproveActivity_ViewBinding implements Unbinder {
  private ApproveActivity target;

  public ApproveActivity_ViewBinding(ApproveActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ApproveActivity_ViewBinding(ApproveActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApproveActivity target = this.target;
    // A second unbind throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
