/*
 * Binds the exchange-detail activity's fields to views in its layout and routes seven bottom-bar
 * views to its `onViewClicked` method. The constructor looks up each view by ID, assigns the typed
 * field, and attaches a debouncing click listener where a click method is bound. Views that only
 * have listeners, or that have both a field and a listener, are also kept in this object so
 * `unbind` can detach their listeners later. `unbind` clears the activity's fields and those
 * listeners, and it may be called only once.
 */
package com.example.kirin.page.pointsPage.orderDetalPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class ExchangeDetalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`; that null is how a second `unbind` call is detected.
   */
  private ExchangeDetalActivity target;

  /**
   * These views are kept here only so `unbind` can remove their click listeners; four of them have
   * no matching field in the activity.
   */
  private View tvLogisticsView;
  private View tvAgainView;
  private View tvRightView;
  private View tvAfterView;
  private View tvReturnMoneyView;
  private View tvLeftView;
  private View tvDeleteView;

  public ExchangeDetalActivity_ViewBinding(ExchangeDetalActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeDetalActivity_ViewBinding(final ExchangeDetalActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the ID is missing from the layout or the view is not of
    // the requested class, so a layout change that drops one of these IDs fails at bind time.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.imgOrderStatus = Utils.findRequiredViewAsType(source, R.id.img_order_status, "field 'imgOrderStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvSpecificAddress = Utils.findRequiredViewAsType(source, R.id.tv_specific_address, "field 'tvSpecificAddress'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.llFinishTime = Utils.findRequiredViewAsType(source, R.id.ll_finish_time, "field 'llFinishTime'", LinearLayout.class);
    // This view serves both as the `tvLogistics` field and as a click source, so it is first
    // fetched untyped and then cast into the field.
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    tvLogisticsView = view;
    // `DebouncingOnClickListener` suppresses rapid repeated clicks before forwarding to
    // `onViewClicked`, which keeps a double tap from starting the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onViewClicked'");
    target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", TextView.class);
    tvAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutPointBottomBtn = Utils.findRequiredViewAsType(source, R.id.layout_point_bottom_btn, "field 'layoutPointBottomBtn'", LinearLayout.class);
    // No field is assigned for `R.id.tv_after`; the view must still exist in the layout, because
    // the lookup is required and only the listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_after, "method 'onViewClicked'");
    tvAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_money, "method 'onViewClicked'");
    tvReturnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeDetalActivity target = this.target;
    // A second call throws `IllegalStateException` because the first call already nulled `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view hierarchy after
    // unbinding.
    target.tvOrderStatus = null;
    target.imgOrderStatus = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvSpecificAddress = null;
    target.imgRight = null;
    target.rvList = null;
    target.tvOrderSn = null;
    target.tvCreateTime = null;
    target.tvFinishTime = null;
    target.llFinishTime = null;
    target.tvLogistics = null;
    target.tvAgain = null;
    target.tvRight = null;
    target.layoutPointBottomBtn = null;

    // Listeners are removed from the stored views so that they no longer hold the activity through
    // the listener closures.
    tvLogisticsView.setOnClickListener(null);
    tvLogisticsView = null;
    tvAgainView.setOnClickListener(null);
    tvAgainView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvAfterView.setOnClickListener(null);
    tvAfterView = null;
    tvReturnMoneyView.setOnClickListener(null);
    tvReturnMoneyView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
