/*
 * Connects MoonWaxingActivity's annotated fields and its onClick handler to views in the
 * activity's layout, and undoes that in unbind. The one-argument constructor binds against the
 * window's decor view, so the content view must already be set when it runs. unbind may run only
 * once and throws IllegalStateException on a second call.
 */
package com.example.kirin.page.moonWaxingPage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class MoonWaxingActivity_ViewBinding implements Unbinder {
  private MoonWaxingActivity target;

  /**
   * Kept so that unbind can detach the click listener from tv_address.
   */
  private View view7f0906d9;

  public MoonWaxingActivity_ViewBinding(MoonWaxingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoonWaxingActivity_ViewBinding(final MoonWaxingActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvAwardMoney = Utils.findRequiredViewAsType(source, R.id.tv_award_money, "field 'tvAwardMoney'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    view7f0906d9 = view;
    // Repeat taps that arrive before the debouncing listener re-enables itself are ignored, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoonWaxingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvAwardMoney = null;
    target.rvList = null;

    view7f0906d9.setOnClickListener(null);
    view7f0906d9 = null;
  }
}
