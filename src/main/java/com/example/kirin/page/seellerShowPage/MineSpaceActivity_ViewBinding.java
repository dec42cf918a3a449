/*
 * Connects a MineSpaceActivity to its layout. The constructor looks up eight views by id and
 * stores them in the activity's fields. It then attaches debounced click listeners to the
 * tv_address and tv_time views, and both listeners forward to the activity's onClick(View). unbind
 * reverses both steps and may run only once per binding, because a second call throws.
 */
package com.example.kirin.page.seellerShowPage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.flyco.tablayout.SlidingTabLayout;

import org.raphets.roundimageview.RoundImageView;

public class MineSpaceActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value afterwards marks the binding as cleared.
   */
  private MineSpaceActivity target;

  /**
   * Kept so that unbind can detach the click listener set on this view.
   */
  private View tvAddressView;

  private View tvTimeView;

  @UiThread
  public MineSpaceActivity_ViewBinding(MineSpaceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSpaceActivity_ViewBinding(final MineSpaceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // type. A layout change therefore fails here, not later as a null field.
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    target.tvTransmitNum = Utils.findRequiredViewAsType(source, R.id.tv_transmit_num, "field 'tvTransmitNum'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.imgShopImg = Utils.findRequiredViewAsType(source, R.id.img_shop_img, "field 'imgShopImg'", RoundImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    tvAddressView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "method 'onClick'");
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineSpaceActivity target = this.target;
    // Stops a second unbind after the first has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl = null;
    target.vp = null;
    target.tvPublish = null;
    target.tvPraiseNum = null;
    target.tvTransmitNum = null;
    target.tvCollectNum = null;
    target.imgShopImg = null;
    target.tvShopName = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
