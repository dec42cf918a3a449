/*
 * Connects EditAddressActivity's view fields and its onViewClicked handler to the inflated layout,
 * and undoes both on unbind. The constructor looks up each required view by id and casts it into
 * the activity's field. It also attaches listeners that forward taps on the address text, the
 * positioning button, the default row and the save button to onViewClicked. Those four views are
 * kept so unbind can remove their listeners and drop every reference.
 */
package com.example.kirin.page.invoicePage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private EditAddressActivity target;

  private View tvPositiongAddressView;

  private View tvPositioningView;

  private View llDefaultView;

  private View tvSaveView;

  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", EditText.class);
    target.tvDetailedAddress = Utils.findRequiredViewAsType(source, R.id.tv_detailed_address, "field 'tvDetailedAddress'", EditText.class);
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_positiong_address, "field 'tvPositiongAddress' and method 'onViewClicked'");
    target.tvPositiongAddress = Utils.castView(view, R.id.tv_positiong_address, "field 'tvPositiongAddress'", TextView.class);
    tvPositiongAddressView = view;
    // The debouncing wrapper ignores further clicks until a reset posted to the main thread has
    // run, which limits repeated saves from quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_positioning, "method 'onViewClicked'");
    tvPositioningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_default, "method 'onViewClicked'");
    llDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvDetailedAddress = null;
    target.imgDefault = null;
    target.tvPositiongAddress = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    tvPositiongAddressView.setOnClickListener(null);
    tvPositiongAddressView = null;
    tvPositioningView.setOnClickListener(null);
    tvPositioningView = null;
    llDefaultView.setOnClickListener(null);
    llDefaultView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
