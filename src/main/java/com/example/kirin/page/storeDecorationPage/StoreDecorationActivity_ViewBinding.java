/*
 * Looks up the views of StoreDecorationActivity's layout, stores them in the activity's fields and
 * sends clicks on the agreement image, the push text and the agreement text to the activity's
 * single onViewClicked handler. The constructor must run after the activity's layout is in place,
 * and unbind reverses it: it nulls the fields and detaches the three listeners. Calling unbind a
 * second time throws.
 */
package com.example.kirin.page.storeDecorationPage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class StoreDecorationActivity_ViewBinding implements Unbinder {
  private StoreDecorationActivity target;

  private View imgAgreementClickView;

  private View tvPushView;

  private View tvAgreementView;

  public StoreDecorationActivity_ViewBinding(StoreDecorationActivity target) {
    // Binding against the window's decor view means the activity's content view must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public StoreDecorationActivity_ViewBinding(final StoreDecorationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing from the layout or the
    // view is not of the expected class.
    target.llStoreMassage = Utils.findRequiredViewAsType(source, R.id.ll_store_massage, "field 'llStoreMassage'", LinearLayout.class);
    target.llStoreFitment = Utils.findRequiredViewAsType(source, R.id.ll_store_fitment, "field 'llStoreFitment'", LinearLayout.class);
    target.llStorePanorama = Utils.findRequiredViewAsType(source, R.id.ll_store_panorama, "field 'llStorePanorama'", LinearLayout.class);
    // img_agreement is both a field and a click target, so it is looked up once, cast for the
    // field and kept as a plain View so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.img_agreement, "field 'imgAgreement' and method 'onViewClicked'");
    target.imgAgreement = Utils.castView(view, R.id.img_agreement, "field 'imgAgreement'", ImageView.class);
    imgAgreementClickView = view;
    // The debouncing listener ignores a click that follows another before the main thread has run
    // again, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.tvRecMsg = Utils.findRequiredViewAsType(source, R.id.tv_rec_msg, "field 'tvRecMsg'", TextView.class);
    target.llAuditMsg = Utils.findRequiredViewAsType(source, R.id.ll_audit_msg, "field 'llAuditMsg'", LinearLayout.class);
    // tv_push and tv_agreement have no field on the activity; only their views are kept here, so
    // unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.tv_push, "method 'onViewClicked'");
    tvPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreDecorationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes makes any later unbind hit the guard above.
    this.target = null;

    target.llStoreMassage = null;
    target.llStoreFitment = null;
    target.llStorePanorama = null;
    target.imgAgreement = null;
    target.etFeedback = null;
    target.tvRecMsg = null;
    target.llAuditMsg = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    imgAgreementClickView.setOnClickListener(null);
    imgAgreementClickView = null;
    tvPushView.setOnClickListener(null);
    tvPushView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
