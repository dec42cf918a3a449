/*
 * Binds TemplateSelectActivity's et_search, rv_list and refreshLayout fields with no click routes,
 * and nulls them again on unbind.
 */
package com.example.kirin.page.seellerShowPage;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TemplateSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, so a later call can tell the bindings are already cleared.
   */
  private TemplateSelectActivity target;

  public TemplateSelectActivity_ViewBinding(TemplateSelectActivity target) {
    // The single-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TemplateSelectActivity_ViewBinding(TemplateSelectActivity target, View source) {
    this.target = target;

    // Each lookup is required and type-checked against the named class.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TemplateSelectActivity target = this.target;
    // A repeated unbind throws IllegalStateException instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvList = null;
    target.refreshLayout = null;
  }
}
