/*
 * Butter Knife binding for OperationDataActivity. It assigns thirteen views, the row container and
 * twelve TextViews, from the given root view into the activity's fields. Each lookup uses the same
 * id the activity's @BindView annotation declares. unbind nulls each of them again.
 */
package com.example.kirin.page.dataPage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class OperationDataActivity_ViewBinding implements Unbinder {
  private OperationDataActivity target;

  public OperationDataActivity_ViewBinding(OperationDataActivity target) {
    // With no root view given, the window's decor view is searched, so this must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public OperationDataActivity_ViewBinding(OperationDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all thirteen views with matching types. A missing one stops binding at
    // that field.
    target.llItemClick = Utils.findRequiredViewAsType(source, R.id.ll_item_click, "field 'llItemClick'", LinearLayout.class);
    target.tvMonthRatio = Utils.findRequiredViewAsType(source, R.id.tv_month_ratio, "field 'tvMonthRatio'", TextView.class);
    target.tvMonthCompleteTask = Utils.findRequiredViewAsType(source, R.id.tv_month_complete_task, "field 'tvMonthCompleteTask'", TextView.class);
    target.tvMonthTask = Utils.findRequiredViewAsType(source, R.id.tv_month_task, "field 'tvMonthTask'", TextView.class);
    target.tvQuarterRatio = Utils.findRequiredViewAsType(source, R.id.tv_quarter_ratio, "field 'tvQuarterRatio'", TextView.class);
    target.tvQuarterCompleteTask = Utils.findRequiredViewAsType(source, R.id.tv_quarter_complete_task, "field 'tvQuarterCompleteTask'", TextView.class);
    target.tvQuarterTask = Utils.findRequiredViewAsType(source, R.id.tv_quarter_task, "field 'tvQuarterTask'", TextView.class);
    target.tvARankProgress = Utils.findRequiredViewAsType(source, R.id.tv_a_rank_progress, "field 'tvARankProgress'", TextView.class);
    target.tvARankNum = Utils.findRequiredViewAsType(source, R.id.tv_a_rank_num, "field 'tvARankNum'", TextView.class);
    target.tvBRankProgress = Utils.findRequiredViewAsType(source, R.id.tv_b_rank_progress, "field 'tvBRankProgress'", TextView.class);
    target.tvBRankNum = Utils.findRequiredViewAsType(source, R.id.tv_b_rank_num, "field 'tvBRankNum'", TextView.class);
    target.tvMonthNum = Utils.findRequiredViewAsType(source, R.id.tv_month_num, "field 'tvMonthNum'", TextView.class);
    target.tvFinishProportion = Utils.findRequiredViewAsType(source, R.id.tv_finish_proportion, "field 'tvFinishProportion'", TextView.class);
  }

  @Override
  public void unbind() {
    OperationDataActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws here instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here, so any view added there needs a matching
    // line in this method.
    target.llItemClick = null;
    target.tvMonthRatio = null;
    target.tvMonthCompleteTask = null;
    target.tvMonthTask = null;
    target.tvQuarterRatio = null;
    target.tvQuarterCompleteTask = null;
    target.tvQuarterTask = null;
    target.tvARankProgress = null;
    target.tvARankNum = null;
    target.tvBRankProgress = null;
    target.tvBRankNum = null;
    target.tvMonthNum = null;
    target.tvFinishProportion = null;
  }
}
