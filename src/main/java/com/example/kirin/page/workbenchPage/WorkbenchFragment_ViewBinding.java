/*
 * Butter Knife binding for WorkbenchFragment. The constructor looks up each required view in
 * source, stores it in the fragment's fields and attaches debounced click listeners that all
 * forward to onViewClicked(View). unbind works once: it clears the fragment fields, detaches the
 * listeners and drops its own references, and a second call throws. The private View fields exist
 * so unbind can reach every clickable view, including the message icon and the more text, which
 * have no fragment field.
 */
package com.example.kirin.page.workbenchPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.example.kirin.page.assistantPage.TextSwitchView;
import com.youth.banner.Banner;

public class WorkbenchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark that the bindings are already
   * cleared.
   */
  private WorkbenchFragment target;

  private View imgEyesView;

  private View tvChangeBrandView;

  private View imgBoxView;

  private View imgMessageView;

  private View tvMoreView;

  /**
   * Each findRequiredView call throws if its id is absent from source, so the fragment's layout
   * must contain every id used here.
   */
  public WorkbenchFragment_ViewBinding(final WorkbenchFragment target, View source) {
    this.target = target;

    target.tsvTitle = Utils.findRequiredViewAsType(source, R.id.tsv_title, "field 'tsvTitle'", TextSwitchView.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    // Reused for each clickable view: the view is found, cast to its field type, remembered for
    // unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_eyes, "field 'imgEyes' and method 'onViewClicked'");
    target.imgEyes = Utils.castView(view, R.id.img_eyes, "field 'imgEyes'", ImageView.class);
    imgEyesView = view;
    // The debouncing listener collapses rapid repeat taps, so one burst of taps reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the single handler can tell the five clickable views
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvMonthStockNum = Utils.findRequiredViewAsType(source, R.id.tv_month_stock_num, "field 'tvMonthStockNum'", TextView.class);
    target.tvMonthTaskRatio = Utils.findRequiredViewAsType(source, R.id.tv_month_task_ratio, "field 'tvMonthTaskRatio'", TextView.class);
    target.llArticle = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.rvActivityList = Utils.findRequiredViewAsType(source, R.id.rv_activity_list, "field 'rvActivityList'", RecyclerView.class);
    target.llYearGoods = Utils.findRequiredViewAsType(source, R.id.ll_year_goods, "field 'llYearGoods'", LinearLayout.class);
    target.rvActivityListTop = Utils.findRequiredViewAsType(source, R.id.rv_activity_list_top, "field 'rvActivityListTop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_brand, "field 'tvChangeBrand' and method 'onViewClicked'");
    target.tvChangeBrand = Utils.castView(view, R.id.tv_change_brand, "field 'tvChangeBrand'", TextView.class);
    tvChangeBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_box, "field 'imgBox' and method 'onViewClicked'");
    target.imgBox = Utils.castView(view, R.id.img_box, "field 'imgBox'", ImageView.class);
    imgBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rv_work, "field 'rvWork'", RecyclerView.class);
    // Only a listener is bound here; the fragment has no field for this view, so this class's own
    // reference is the only way to detach it later.
    view = Utils.findRequiredView(source, R.id.img_message, "method 'onViewClicked'");
    imgMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkbenchFragment target = this.target;
    // target is cleared before anything else, so a second unbind call always fails this check
    // instead of touching already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields drops its references to the view hierarchy that is being torn
    // down.
    target.tsvTitle = null;
    target.llScan = null;
    target.imgEyes = null;
    target.tvMonthStockNum = null;
    target.tvMonthTaskRatio = null;
    target.llArticle = null;
    target.rvActivityList = null;
    target.llYearGoods = null;
    target.rvActivityListTop = null;
    target.tvChangeBrand = null;
    target.imgBox = null;
    target.banner = null;
    target.rvWork = null;

    // Each anonymous listener captures target, so listeners left on the views would keep the
    // fragment reachable through them.
    imgEyesView.setOnClickListener(null);
    imgEyesView = null;
    tvChangeBrandView.setOnClickListener(null);
    tvChangeBrandView = null;
    imgBoxView.setOnClickListener(null);
    imgBoxView = null;
    imgMessageView.setOnClickListener(null);
    imgMessageView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
