/*
 * Binds the theme detail activity's image and three text views by id, and nulls them again in
 * unbind.
 */
package com.example.kirin.page.seellerShowPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;

/**
 * Written by hand in the form ButterKnife generates.
 */
public class ThemeDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private ThemeDetailInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must be set before
   * binding.
   */
  public ThemeDetailInfoActivity_ViewBinding(ThemeDetailInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or holds another view type, so the layout must keep
   * all four ids.
   */
  public ThemeDetailInfoActivity_ViewBinding(ThemeDetailInfoActivity target, View source) {
    this.target = target;

    // img_title_img_path must be an ImageView.
    target.imgTitleImgPath = Utils.findRequiredViewAsType(source, R.id.img_title_img_path, "field 'imgTitleImgPath'", ImageView.class);
    // The three text ids must each be TextViews.
    target.tvShowTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tvShowTitle'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvShowContent = Utils.findRequiredViewAsType(source, R.id.tv_show_content, "field 'tvShowContent'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied first so that this.target can be cleared before the fields are nulled.
    ThemeDetailInfoActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected with the layout.
    target.imgTitleImgPath = null;
    target.tvShowTitle = null;
    target.tvCreateTime = null;
    target.tvShowContent = null;
  }
}
