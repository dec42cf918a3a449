/*
 * Connects StoreDetailActivity to its layout through ButterKnife. The constructor finds each
 * required view by id, assigns the six annotated fields, and gives four views a debouncing click
 * listener that calls onViewClicked. It keeps those four views so that unbind, which may run only
 * once, can take the listeners off and null every field it set.
 */
package com.example.kirin.page.pointsPage.storePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class StoreDetailActivity_ViewBinding implements Unbinder {
  private StoreDetailActivity target;

  private View imgCallManufacturersView;

  private View tvAddressView;

  private View etSearchView;

  private View tvSearchView;

  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    // Searches the activity's whole window, so the content view must already be set when this
    // runs; a required id missing from that tree makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  public StoreDetailActivity_ViewBinding(final StoreDetailActivity target, View source) {
    this.target = target;

    View view;
    target.imgStoreHeader = Utils.findRequiredViewAsType(source, R.id.img_store_header, "field 'imgStoreHeader'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.imgSelfOperated = Utils.findRequiredViewAsType(source, R.id.img_self_operated, "field 'imgSelfOperated'", ImageView.class);
    target.tvShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc, "field 'tvShopDesc'", TextView.class);
    target.imgShopBanner = Utils.findRequiredViewAsType(source, R.id.img_shop_banner, "field 'imgShopBanner'", ImageView.class);
    // This id backs both a field and the click method, so the view is found once, cast for the
    // field, and that same view receives the listener.
    view = Utils.findRequiredView(source, R.id.img_call_manufacturers, "field 'imgCallManufacturers' and method 'onViewClicked'");
    target.imgCallManufacturers = Utils.castView(view, R.id.img_call_manufacturers, "field 'imgCallManufacturers'", ImageView.class);
    imgCallManufacturersView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and then forwards the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onViewClicked'");
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreDetailActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStoreHeader = null;
    target.tvShopName = null;
    target.imgSelfOperated = null;
    target.tvShopDesc = null;
    target.imgShopBanner = null;
    target.imgCallManufacturers = null;

    // Clearing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    imgCallManufacturersView.setOnClickListener(null);
    imgCallManufacturersView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
