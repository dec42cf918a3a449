/*
 * Binds the search field and the list of a ModelSelectActivity to their views by id, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches a given root.
 */
package com.example.kirin.page.adaptationPage;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class ModelSelectActivity_ViewBinding implements Unbinder {
  private ModelSelectActivity target;

  public ModelSelectActivity_ViewBinding(ModelSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModelSelectActivity_ViewBinding(ModelSelectActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ModelSelectActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvList = null;
  }
}
