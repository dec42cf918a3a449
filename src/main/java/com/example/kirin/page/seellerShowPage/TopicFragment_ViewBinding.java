/*
 * Binds the views of a fragment's layout into that fragment's fields and sends taps on three
 * selector rows to the fragment's single onClick handler. The constructor looks up each view by id
 * in the given root and assigns it to the matching field, which the fragment can use only after
 * this runs. unbind reverses the work: it nulls every field and detaches the three click
 * listeners, and it can succeed only once per instance.
 */
package com.example.kirin.page.seellerShowPage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

/**
 * The binding holds the fragment from construction until unbind; a null target marks the binding
 * as already cleared.
 */
public class TopicFragment_ViewBinding implements Unbinder {
  private TopicFragment target;

  /**
   * Kept only so unbind can remove the listener from this row; the fragment's own llSelectTheme
   * field is nulled separately.
   */
  private View llSelectThemeView;

  private View llSelectOrderView;

  private View llSelectCarView;

  /**
   * Each lookup is required, so an id missing from source fails here, and the quoted description
   * is used in the error rather than leaving a null field.
   */
  public TopicFragment_ViewBinding(final TopicFragment target, View source) {
    this.target = target;

    target.etComplaint = Utils.findRequiredViewAsType(source, R.id.et_complaint, "field 'etComplaint'", EditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvEgList = Utils.findRequiredViewAsType(source, R.id.rv_eg_list, "field 'rvEgList'", RecyclerView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    View view;
    // Clickable rows are found and then cast in two steps, so the same View reference serves the
    // typed field, the saved listener handle and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.ll_select_theme, "field 'llSelectTheme' and method 'onClick'");
    target.llSelectTheme = Utils.castView(view, R.id.ll_select_theme, "field 'llSelectTheme'", LinearLayout.class);
    llSelectThemeView = view;
    // All three rows call the same target.onClick, so the fragment must tell them apart by the
    // clicked view's id. The debouncing listener ignores a repeat tap until its re-enable runs, so
    // a double tap opens one selection, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_order, "field 'llSelectOrder' and method 'onClick'");
    target.llSelectOrder = Utils.castView(view, R.id.ll_select_order, "field 'llSelectOrder'", LinearLayout.class);
    llSelectOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_car, "field 'llSelectCar' and method 'onClick'");
    target.llSelectCar = Utils.castView(view, R.id.ll_select_car, "field 'llSelectCar'", LinearLayout.class);
    llSelectCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.tvSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_title, "field 'tvSelectTitle'", TextView.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    target.tvCarContent = Utils.findRequiredViewAsType(source, R.id.tv_car_content, "field 'tvCarContent'", TextView.class);
    target.tvShowTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tvShowTitle'", TextView.class);
    target.llPublicityPicture = Utils.findRequiredViewAsType(source, R.id.ll_publicity_picture, "field 'llPublicityPicture'", LinearLayout.class);
    target.rvPublicityPicture = Utils.findRequiredViewAsType(source, R.id.rv_publicity_picture, "field 'rvPublicityPicture'", RecyclerView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComplaint = null;
    target.rvList = null;
    target.rvEgList = null;
    target.tvCarName = null;
    target.imgSelect = null;
    target.llSelectTheme = null;
    target.llSelectOrder = null;
    target.llSelectCar = null;
    target.llDetail = null;
    target.tvSelectTitle = null;
    target.tvCarBrand = null;
    target.tvCarContent = null;
    target.tvShowTitle = null;
    target.llPublicityPicture = null;
    target.rvPublicityPicture = null;
    target.tvFileSize = null;

    // The anonymous listeners capture target, so they are detached too; otherwise the row views
    // would keep the fragment reachable after its fields are cleared.
    llSelectThemeView.setOnClickListener(null);
    llSelectThemeView = null;
    llSelectOrderView.setOnClickListener(null);
    llSelectOrderView = null;
    llSelectCarView.setOnClickListener(null);
    llSelectCarView = null;
  }
}
