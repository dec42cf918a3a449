/*
 * Connects RedactStaffActivity to its layout. It finds the views the activity declares with
 * BindView, casts them to their field types and assigns them, and it routes clicks on
 * img_select_state and tv_delete_staff to onViewClicked. The two clickable views are kept in
 * fields so unbind can detach their listeners and drop every reference to the activity and its
 * views.
 */
package com.example.kirin.page.staffPage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class RedactStaffActivity_ViewBinding implements Unbinder {
  private RedactStaffActivity target;

  private View view2131231111;

  private View view2131231829;

  public RedactStaffActivity_ViewBinding(RedactStaffActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public RedactStaffActivity_ViewBinding(final RedactStaffActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is absent from the layout,
    // so a missing view surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.img_select_state, "field 'imgSelectState' and method 'onViewClicked'");
    target.imgSelectState = Utils.castView(view, R.id.img_select_state, "field 'imgSelectState'", ImageView.class);
    view2131231111 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", EditText.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_staff, "method 'onViewClicked'");
    view2131231829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedactStaffActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSelectState = null;
    target.tvNickname = null;
    target.tvMobile = null;
    target.rvList = null;

    view2131231111.setOnClickListener(null);
    view2131231111 = null;
    view2131231829.setOnClickListener(null);
    view2131231829 = null;
  }
}
