/*
 * Finds tv_question, routes its clicks to HelpActivity.onViewClicked, and removes the listener
 * again in unbind. It sets no fields on the activity.
 */
package com.example.kirin.page.helpPage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

/**
 * Written by hand in the form ButterKnife generates: binds only the tv_question click.
 */
public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  /**
   * Kept so that unbind can remove the listener after target is gone.
   */
  private View viewTvQuestion;

  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'onViewClicked'");
    viewTvQuestion = view;
    // The debouncing listener drops quick repeat taps, so one tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; no target fields have to be cleared here, so target is set to null
    // directly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvQuestion.setOnClickListener(null);
    viewTvQuestion = null;
  }
}
