/*
 * Connects StoreEffectActivity's annotated fields and click handlers to a view tree, and undoes
 * that connection. The constructor looks up every required view in source and assigns the fields.
 * It also attaches debouncing listeners that forward to onViewClicked, keeping each clicked view
 * in its own field. unbind must follow the constructor and run only once: it clears the target's
 * fields and detaches those listeners.
 */
package com.example.kirin.page.storeDecorationPage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class StoreEffectActivity_ViewBinding implements Unbinder {
  private StoreEffectActivity target;

  private View view7f0804b5;

  private View view7f08045f;

  private View view7f0805db;

  private View view7f0804c3;

  /**
   * Uses the window's decor view as the root, so the whole activity layout is searched.
   */
  public StoreEffectActivity_ViewBinding(StoreEffectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreEffectActivity_ViewBinding(final StoreEffectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout that drops one of these ids fails at binding time.
    target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'llSize'", LinearLayout.class);
    target.llEffect = Utils.findRequiredViewAsType(source, R.id.ll_effect, "field 'llEffect'", LinearLayout.class);
    target.llAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    target.tvAdverName = Utils.findRequiredViewAsType(source, R.id.tv_adver_name, "field 'tvAdverName'", TextView.class);
    // tv_link_mobile is both a field and a click target, so it is found once, cast, and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_link_mobile, "field 'tvLinkMobile' and method 'onViewClicked'");
    target.tvLinkMobile = Utils.castView(view, R.id.tv_link_mobile, "field 'tvLinkMobile'", TextView.class);
    view7f0804b5 = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.llBtnAudit = Utils.findRequiredViewAsType(source, R.id.ll_btn_audit, "field 'llBtnAudit'", LinearLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvExcelName = Utils.findRequiredViewAsType(source, R.id.tv_excel_name, "field 'tvExcelName'", TextView.class);
    target.llExcel = Utils.findRequiredViewAsType(source, R.id.ll_excel, "field 'llExcel'", LinearLayout.class);
    target.llPicture = Utils.findRequiredViewAsType(source, R.id.ll_picture, "field 'llPicture'", LinearLayout.class);
    // Views that are only click targets are not stored on the activity; they are kept here so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_dont_agree, "method 'onViewClicked'");
    view7f08045f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agree, "method 'onViewClicked'");
    view7f0805db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_excel, "method 'onViewClicked'");
    view7f0804c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreEffectActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSize = null;
    target.llEffect = null;
    target.llAgree = null;
    target.tvAdverName = null;
    target.tvLinkMobile = null;
    target.etFeedback = null;
    target.llBtnAudit = null;
    target.llRemark = null;
    target.tvExcelName = null;
    target.llExcel = null;
    target.llPicture = null;

    // Removing the listeners stops these views from holding the activity after unbinding.
    view7f0804b5.setOnClickListener(null);
    view7f0804b5 = null;
    view7f08045f.setOnClickListener(null);
    view7f08045f = null;
    view7f0805db.setOnClickListener(null);
    view7f0805db = null;
    view7f0804c3.setOnClickListener(null);
    view7f0804c3 = null;
  }
}
