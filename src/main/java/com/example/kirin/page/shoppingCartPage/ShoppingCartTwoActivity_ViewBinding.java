/*
 * Finds the shopping-cart activity's frame layout in a view tree and stores it in the activity's
 * field, then clears that field on unbind. The one-argument constructor searches the window's
 * decor view. A view that is missing or of the wrong type fails inside the library lookup.
 */
package com.example.kirin.page.shoppingCartPage;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class ShoppingCartTwoActivity_ViewBinding implements Unbinder {
  private ShoppingCartTwoActivity target;

  public ShoppingCartTwoActivity_ViewBinding(ShoppingCartTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartTwoActivity_ViewBinding(ShoppingCartTwoActivity target, View source) {
    this.target = target;

    target.flShoppingCart = Utils.findRequiredViewAsType(source, R.id.fl_shopping_cart, "field 'flShoppingCart'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCartTwoActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flShoppingCart = null;
  }
}
