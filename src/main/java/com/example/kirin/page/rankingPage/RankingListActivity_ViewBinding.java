/*
 * Wires a RankingListActivity to the views in its layout and to its click handling, then undoes
 * that wiring on request. Construction looks up each view by resource id under a root view, casts
 * it, and stores it in a field of the activity. Eight views get a debouncing click listener, and
 * each one forwards to the same target.onViewClicked. The clickable views are also kept here so
 * that unbind() can later detach their listeners and clear every reference, leaving the activity
 * free of view references.
 */
package com.example.kirin.page.rankingPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.example.kirin.R;
import com.example.kirin.ui.AutoPollRecyclerView;

import org.raphets.roundimageview.RoundImageView;

/**
 * Holds the only link between the activity and its views outside the activity's own fields;
 * unbind() clears both sides.
 */
public class RankingListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; unbind() uses null to detect a second call.
   */
  private RankingListActivity target;

  /**
   * Kept only so unbind() can remove the listener, because each anonymous listener captures the
   * activity and would otherwise keep it reachable through the view.
   */
  private View tvRuleView;
  private View tvRuleEmptyView;
  private View imgBackView;
  private View imgBackEmptyView;
  private View laBtnView;
  private View laBtnEmptyView;
  private View tvHistoryView;
  private View tvHistoryEmptyView;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity's content
   * view is set, or every required lookup fails.
   */
  public RankingListActivity_ViewBinding(RankingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is a required one: if an id is missing from the layout, or the view has a
   * different type, the library throws, and the quoted field name in its error message points to
   * the failing binding.
   */
  public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
    this.target = target;

    View view;
    target.laAw = Utils.findRequiredViewAsType(source, R.id.la_aw, "field 'laAw'", LottieAnimationView.class);
    target.rvListTwo = Utils.findRequiredViewAsType(source, R.id.rv_list_two, "field 'rvListTwo'", AutoPollRecyclerView.class);
    target.rvListOne = Utils.findRequiredViewAsType(source, R.id.rv_list_one, "field 'rvListOne'", AutoPollRecyclerView.class);
    target.rvListThree = Utils.findRequiredViewAsType(source, R.id.rv_list_three, "field 'rvListThree'", AutoPollRecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvListMine = Utils.findRequiredViewAsType(source, R.id.rv_list_mine, "field 'rvListMine'", RecyclerView.class);
    target.flPop = Utils.findRequiredViewAsType(source, R.id.fl_pop, "field 'flPop'", RelativeLayout.class);
    target.tvBoxMessageA = Utils.findRequiredViewAsType(source, R.id.tv_box_message_a, "field 'tvBoxMessageA'", TextView.class);
    target.tvboxMessageB = Utils.findRequiredViewAsType(source, R.id.tv_box_message_b, "field 'tvboxMessageB'", TextView.class);
    target.tvboxMessageC = Utils.findRequiredViewAsType(source, R.id.tv_box_message_c, "field 'tvboxMessageC'", TextView.class);
    // tv_rule is both stored in a field and made clickable, so it is first found untyped, then
    // cast into the field, and the same untyped reference is reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    // Each debouncing listener drops a click that arrives too soon after the previous one, so a
    // double tap does not run onViewClicked twice. All eight listeners call the same method with
    // the clicked view, and that view is the only thing that tells the handler which control was
    // pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShopNameOne = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_one, "field 'tvShopNameOne'", TextView.class);
    target.tvScanInOne = Utils.findRequiredViewAsType(source, R.id.tv_scan_in_one, "field 'tvScanInOne'", TextView.class);
    target.llMine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    target.imgShopImgTwo = Utils.findRequiredViewAsType(source, R.id.img_shop_img_two, "field 'imgShopImgTwo'", RoundImageView.class);
    target.imgShopImgOne = Utils.findRequiredViewAsType(source, R.id.img_shop_img_one, "field 'imgShopImgOne'", RoundImageView.class);
    target.tvShopNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_two, "field 'tvShopNameTwo'", TextView.class);
    target.tvScanInTwo = Utils.findRequiredViewAsType(source, R.id.tv_scan_in_two, "field 'tvScanInTwo'", TextView.class);
    target.imgShopImgThree = Utils.findRequiredViewAsType(source, R.id.img_shop_img_three, "field 'imgShopImgThree'", RoundImageView.class);
    target.tvShopNameThree = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_three, "field 'tvShopNameThree'", TextView.class);
    target.tvScanInThree = Utils.findRequiredViewAsType(source, R.id.tv_scan_in_three, "field 'tvScanInThree'", TextView.class);
    target.imgShopHeader = Utils.findRequiredViewAsType(source, R.id.img_shop_header, "field 'imgShopHeader'", RoundImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_time, "field 'tvShopTime'", TextView.class);
    target.imgShopHeaderEmpty = Utils.findRequiredViewAsType(source, R.id.img_shop_header_empty, "field 'imgShopHeaderEmpty'", RoundImageView.class);
    target.tvShopNameEmpty = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_empty, "field 'tvShopNameEmpty'", TextView.class);
    // Same pattern as tv_rule, for the variant of the rule control shown in the empty state.
    view = Utils.findRequiredView(source, R.id.tv_rule_empty, "field 'tvRuleEmpty' and method 'onViewClicked'");
    target.tvRuleEmpty = Utils.castView(view, R.id.tv_rule_empty, "field 'tvRuleEmpty'", TextView.class);
    tvRuleEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llReach = Utils.findRequiredViewAsType(source, R.id.ll_reach, "field 'llReach'", LinearLayout.class);
    target.llReachEmpty = Utils.findRequiredViewAsType(source, R.id.ll_reach_empty, "field 'llReachEmpty'", LinearLayout.class);
    target.tvMassageEmpty = Utils.findRequiredViewAsType(source, R.id.tv_massage_empty, "field 'tvMassageEmpty'", TextView.class);
    target.tvInStorage = Utils.findRequiredViewAsType(source, R.id.tv_in_storage, "field 'tvInStorage'", TextView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    // The back, la_btn and history controls (normal and empty variants) bind only a click method,
    // with no activity field, so their references live in this class alone.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back_empty, "method 'onViewClicked'");
    imgBackEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.la_btn, "method 'onViewClicked'");
    laBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.la_btn_empty, "method 'onViewClicked'");
    laBtnEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onViewClicked'");
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history_empty, "method 'onViewClicked'");
    tvHistoryEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RankingListActivity target = this.target;
    // A second unbind() fails fast instead of hitting null fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding is already marked as released.
    this.target = null;

    // Nulls every view field the constructor assigned, in the same order, so that the activity
    // keeps no references to views after unbinding.
    target.laAw = null;
    target.rvListTwo = null;
    target.rvListOne = null;
    target.rvListThree = null;
    target.rvList = null;
    target.rvListMine = null;
    target.flPop = null;
    target.tvBoxMessageA = null;
    target.tvboxMessageB = null;
    target.tvboxMessageC = null;
    target.tvRule = null;
    target.tvShopNameOne = null;
    target.tvScanInOne = null;
    target.llMine = null;
    target.imgShopImgTwo = null;
    target.imgShopImgOne = null;
    target.tvShopNameTwo = null;
    target.tvScanInTwo = null;
    target.imgShopImgThree = null;
    target.tvShopNameThree = null;
    target.tvScanInThree = null;
    target.imgShopHeader = null;
    target.tvShopName = null;
    target.tvShopTime = null;
    target.imgShopHeaderEmpty = null;
    target.tvShopNameEmpty = null;
    target.tvRuleEmpty = null;
    target.llReach = null;
    target.llReachEmpty = null;
    target.tvMassageEmpty = null;
    target.tvInStorage = null;
    target.imgEmpty = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // captured target; the stored reference is dropped afterwards.
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvRuleEmptyView.setOnClickListener(null);
    tvRuleEmptyView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgBackEmptyView.setOnClickListener(null);
    imgBackEmptyView = null;
    laBtnView.setOnClickListener(null);
    laBtnView = null;
    laBtnEmptyView.setOnClickListener(null);
    laBtnEmptyView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    tvHistoryEmptyView.setOnClickListener(null);
    tvHistoryEmptyView = null;
  }
}
