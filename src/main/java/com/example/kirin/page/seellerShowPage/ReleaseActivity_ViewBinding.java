/*
 * Connects ReleaseActivity's bound fields and its onClick handler to views found under a source
 * view, and undoes both in unbind. rg_select, vp and tv_time fill fields, while tv_time and
 * tv_address both route clicks to target.onClick.
 */
package com.example.kirin.page.seellerShowPage;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class ReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call can be detected.
   */
  private ReleaseActivity target;

  private View tvTimeView;

  private View tvAddressView;

  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    // With no explicit source, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {
    this.target = target;

    View view;
    target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'rgSelect'", RadioGroup.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // tv_time serves both as the tvTime field and as a click source, and it is also kept in
    // tvTimeView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before doClick
    // forwards the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_address gets no field, only the click route.
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseActivity target = this.target;
    // A second unbind throws instead of failing on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgSelect = null;
    target.vp = null;
    target.tvTime = null;

    // Clearing the listeners removes the views' references to the activity through the anonymous
    // listeners.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
  }
}
