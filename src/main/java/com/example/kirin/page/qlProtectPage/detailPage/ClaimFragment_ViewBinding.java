/*
 * Binds ClaimFragment's five view fields from a given root view and routes clicks on
 * tv_approve_record to onViewClicked. It keeps that clickable view so unbind can remove its
 * listener, and clears all the fields.
 */
package com.example.kirin.page.qlProtectPage.detailPage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class ClaimFragment_ViewBinding implements Unbinder {
  private ClaimFragment target;

  /**
   * Holds the view clicks are bound to, so unbind can remove the listener it set.
   */
  private View view7f0803f2;

  /**
   * There is only this constructor, so the root view must always be passed in, for example the
   * fragment's inflated layout.
   */
  public ClaimFragment_ViewBinding(final ClaimFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llStoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_store_info, "field 'llStoreInfo'", LinearLayout.class);
    target.rvListPicture = Utils.findRequiredViewAsType(source, R.id.rv_list_picture, "field 'rvListPicture'", RecyclerView.class);
    target.svView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", NestedScrollView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_approve_record, "method 'onViewClicked'");
    view7f0803f2 = view;
    // DebouncingOnClickListener passes the tap to onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ClaimFragment target = this.target;
    // A second unbind throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.llStoreInfo = null;
    target.rvListPicture = null;
    target.svView = null;
    target.rlEmpty = null;

    // Removing the listener drops the anonymous class's reference to the fragment held as target.
    view7f0803f2.setOnClickListener(null);
    view7f0803f2 = null;
  }
}
