/*
 * Butter Knife binding for PointsHomeLaunch. The constructor finds the required navigationBar view
 * in the source view (the window's decor view by default) and assigns it to the activity field,
 * and unbind clears that field again.
 */
package com.example.kirin.page.pointsPage.launch;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;
import com.next.easynavigation.view.EasyNavigationBar;

public class PointsHomeLaunch_ViewBinding implements Unbinder {
  private PointsHomeLaunch target;

  public PointsHomeLaunch_ViewBinding(PointsHomeLaunch target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointsHomeLaunch_ViewBinding(PointsHomeLaunch target, View source) {
    this.target = target;

    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", EasyNavigationBar.class);
  }

  @Override
  public void unbind() {
    PointsHomeLaunch target = this.target;
    // unbind works once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
  }
}
