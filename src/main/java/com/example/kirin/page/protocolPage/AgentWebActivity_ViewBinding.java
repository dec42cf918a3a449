/*
 * Binds AgentWebActivity's forumContext field to the forum_context layout, searching the window's
 * decor view when no source view is given. unbind clears the field and throws if it is called a
 * second time.
 */
package com.example.kirin.page.protocolPage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class AgentWebActivity_ViewBinding implements Unbinder {
  private AgentWebActivity target;

  public AgentWebActivity_ViewBinding(AgentWebActivity target) {
    // The decor view holds the activity's whole content tree, so this lookup only works after the
    // content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public AgentWebActivity_ViewBinding(AgentWebActivity target, View source) {
    this.target = target;

    target.forumContext = Utils.findRequiredViewAsType(source, R.id.forum_context, "field 'forumContext'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgentWebActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.forumContext = null;
  }
}
