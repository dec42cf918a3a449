/*
 * Links VouchersFragment's annotated view fields to views in the inflated layout and sends taps on
 * three views to its onViewClicked through debouncing listeners. The constructor has to run
 * against a layout that already contains every id it looks up. unbind clears those fields and
 * detaches the listeners; a second call throws.
 */
package com.example.kirin.page.vouchersPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class VouchersFragment_ViewBinding implements Unbinder {
  private VouchersFragment target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View imgSuspensionUseView;

  private View tvExpiredView;

  private View llSelectAllView;

  public VouchersFragment_ViewBinding(final VouchersFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view has another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_suspension_use, "field 'imgSuspensionUse' and method 'onViewClicked'");
    target.imgSuspensionUse = Utils.castView(view, R.id.img_suspension_use, "field 'imgSuspensionUse'", ImageView.class);
    imgSuspensionUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_expired, "field 'tvExpired' and method 'onViewClicked'");
    target.tvExpired = Utils.castView(view, R.id.tv_expired, "field 'tvExpired'", TextView.class);
    tvExpiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llExpired = Utils.findRequiredViewAsType(source, R.id.ll_expired, "field 'llExpired'", LinearLayout.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    // This view gets only a click listener and is not stored in any fragment field.
    view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onViewClicked'");
    llSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VouchersFragment target = this.target;
    // target being null means unbind has already run, so a repeated call throws instead of
    // dereferencing the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.rlEmpty = null;
    target.imgSuspensionUse = null;
    target.tvNumber = null;
    target.tvExpired = null;
    target.llExpired = null;
    target.imgSelect = null;

    // Removing the listeners stops them from holding the fragment through target after unbinding.
    imgSuspensionUseView.setOnClickListener(null);
    imgSuspensionUseView = null;
    tvExpiredView.setOnClickListener(null);
    tvExpiredView = null;
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
  }
}
