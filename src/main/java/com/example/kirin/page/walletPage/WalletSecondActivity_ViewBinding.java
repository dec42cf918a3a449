/*
 * Connects a WalletSecondActivity to its layout. The constructor looks up each view by id in a
 * source view, stores it in the matching field of the target, and gives five views a debouncing
 * click listener that forwards to target.onViewClicked. It also keeps its own reference to those
 * five views so unbind can later detach their listeners. unbind nulls the target's fields and
 * clears those references; it may run only once, and a second call throws IllegalStateException.
 */
package com.example.kirin.page.walletPage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.kirin.R;

public class WalletSecondActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private WalletSecondActivity target;

  /**
   * This and the next four fields hold the five clickable views (start time, end time, long time,
   * occupation and push button) so unbind can remove their listeners.
   */
  private View view2131232067;

  private View view2131232066;

  private View view2131232069;

  private View view2131232065;

  private View view2131232062;

  public WalletSecondActivity_ViewBinding(WalletSecondActivity target) {
    // Searches the activity's whole window through its decor view, so the content layout must
    // already be set; a missing id makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  public WalletSecondActivity_ViewBinding(final WalletSecondActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or the view is not of the given class; the quoted text
    // names the field in that failure message.
    target.imgOpenWalletFlow = Utils.findRequiredViewAsType(source, R.id.img_open_wallet_flow, "field 'imgOpenWalletFlow'", ImageView.class);
    target.tvWalletName = Utils.findRequiredViewAsType(source, R.id.tv_wallet_name, "field 'tvWalletName'", TextView.class);
    target.tvWalletIdCard = Utils.findRequiredViewAsType(source, R.id.tv_wallet_idCard, "field 'tvWalletIdCard'", TextView.class);
    target.tvWalletPhone = Utils.findRequiredViewAsType(source, R.id.tv_wallet_phone, "field 'tvWalletPhone'", TextView.class);
    // The view is found once and then used for both the field and the click listener, so both
    // refer to the same object.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131232067 = view;
    // The anonymous listener captures target, so the view holds a path back to the activity until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131232066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_long_time, "field 'tvLongTime' and method 'onViewClicked'");
    target.tvLongTime = Utils.castView(view, R.id.tv_long_time, "field 'tvLongTime'", TextView.class);
    view2131232069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_occupation, "field 'tvSelectOccupation' and method 'onViewClicked'");
    target.tvSelectOccupation = Utils.castView(view, R.id.tv_select_occupation, "field 'tvSelectOccupation'", TextView.class);
    view2131232065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBankCode = Utils.findRequiredViewAsType(source, R.id.et_bank_code, "field 'etBankCode'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    // tv_push has no field on the target; only its click is bound, so unbind clears only the
    // listener and this reference.
    view = Utils.findRequiredView(source, R.id.tv_push, "method 'onViewClicked'");
    view2131232062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the target reachable for nulling its fields after this.target has been
    // cleared.
    WalletSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOpenWalletFlow = null;
    target.tvWalletName = null;
    target.tvWalletIdCard = null;
    target.tvWalletPhone = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvLongTime = null;
    target.tvSelectOccupation = null;
    target.etBankCode = null;
    target.etPhoneNumber = null;

    // Removing each listener drops the captured target from the view; the reference field is then
    // cleared as well.
    view2131232067.setOnClickListener(null);
    view2131232067 = null;
    view2131232066.setOnClickListener(null);
    view2131232066 = null;
    view2131232069.setOnClickListener(null);
    view2131232069 = null;
    view2131232065.setOnClickListener(null);
    view2131232065 = null;
    view2131232062.setOnClickListener(null);
    view2131232062 = null;
  }
}
