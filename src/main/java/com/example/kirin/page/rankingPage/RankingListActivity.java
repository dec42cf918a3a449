/*
 * Shows a ranking screen for the current shop: it fetches ranking data once in init, then fills
 * either a progress view or an ended-state view, chosen by the grade record's flag. In the
 * progress view the top three shops go into auto-scrolling podium lists, the rest into a plain
 * list, and the shop's own entry into a separate list. A Lottie animation then plays from the
 * start and pauses at a fraction chosen by the step number, where a positioned tip bubble appears.
 * The fields data, position and step_message are written by the network callback and later read by
 * the animation, the bubble and the click handlers.
 */
package com.example.kirin.page.rankingPage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.RankingResultBean;
import com.example.kirin.enumerate.BypassAccountEnum;
import com.example.kirin.page.shoppingPage.shoppingTwoPage.TireTwoActivity;
import com.example.kirin.ui.AutoPollRecyclerView;
import com.example.kirin.ui.RulePopWindow;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.example.kirin.util.UserTypeUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.liuan.lib.liuanlibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

/**
 * 排行榜
 */
public class RankingListActivity extends BaseActivity {

    @BindView(R.id.img_shop_header)
    RoundImageView imgShopHeader;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_time)
    TextView tvShopTime;
    @BindView(R.id.rv_list_one)
    AutoPollRecyclerView rvListOne;
    @BindView(R.id.rv_list_two)
    AutoPollRecyclerView rvListTwo;
    @BindView(R.id.rv_list_three)
    AutoPollRecyclerView rvListThree;
    @BindView(R.id.tv_scan_in_one)
    TextView tvScanInOne;
    @BindView(R.id.tv_scan_in_two)
    TextView tvScanInTwo;
    @BindView(R.id.tv_scan_in_three)
    TextView tvScanInThree;
    @BindView(R.id.tv_shop_name_one)
    TextView tvShopNameOne;
    @BindView(R.id.tv_shop_name_two)
    TextView tvShopNameTwo;
    @BindView(R.id.tv_shop_name_three)
    TextView tvShopNameThree;
    @BindView(R.id.img_shop_img_one)
    RoundImageView imgShopImgOne;
    @BindView(R.id.img_shop_img_two)
    RoundImageView imgShopImgTwo;
    @BindView(R.id.img_shop_img_three)
    RoundImageView imgShopImgThree;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.fl_pop)
    RelativeLayout flPop;
    @BindView(R.id.rv_list_mine)
    RecyclerView rvListMine;
    @BindView(R.id.la_aw)
    LottieAnimationView laAw;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.ll_reach)
    LinearLayout llReach;
    @BindView(R.id.img_shop_header_empty)
    RoundImageView imgShopHeaderEmpty;
    @BindView(R.id.tv_shop_name_empty)
    TextView tvShopNameEmpty;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.tv_massage_empty)
    TextView tvMassageEmpty;
    @BindView(R.id.tv_in_storage)
    TextView tvInStorage;
    @BindView(R.id.tv_rule_empty)
    TextView tvRuleEmpty;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.tv_box_message_a)
    TextView tvBoxMessageA;
    @BindView(R.id.tv_box_message_b)
    TextView       tvboxMessageB;
    @BindView(R.id.tv_box_message_c)
    TextView       tvboxMessageC;
    @BindView(R.id.ll_reach_empty)
    LinearLayout llReachEmpty;

    /**
     * Adapter for ranks after the top three, filled in settingRanking.
     */
    private RankingListAdapter     listAdapter;
    /**
     * Adapter for the shop's own row, set to type 1 in settingRecyclerView.
     */
    private RankingListAdapter     mineAdapter;
    /**
     * Inflated tip bubble. It is created once in showPop and stays non-null afterwards, so later
     * showPop calls do not inflate or add it again.
     */
    private View                   layout_pop_target;
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Response payload, kept so the history click can check it and pass it to
     * RankingHistoryActivity; it stays null until the request returns.
     */
    private RankingResultBean.DataBean   data;
    private Context           context;
    /**
     * Holds at most one entry, the shop's own, because settingRanking clears it and stops after
     * the first match.
     */
    private List<RankingResultBean.DataBean.ShopScanRecordVolistBean> mineList = new ArrayList<>();
    /**
     * Bubble margins in pixels, set by showPop from the step number.
     */
    int left;
    int top;
    /**
     * Step number from the server, clamped by startAnimation. It selects both the pause fraction
     * in pauseAnimation and the bubble offset in showPop.
     */
    private int    position;
    private String step_message;
    /**
     * Animation fraction at which playback pauses. It stays 0 until a step from 1 to 9 is matched,
     * and 0 means no pause.
     */
    private double stopProgress;

    @Override
    protected int getContentResid() {
        return R.layout.activity_ranking_list;
    }

    @Override
    protected void init() {
        // Kept for dp-to-px conversion and view inflation in showPop.
        context = this;
        //沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        //RecyclerView
        settingRecyclerView();

        // The update listener is attached before any playback, so every frame is checked against
        // the pause fraction.
        settingAnimation();

        //查询排行榜信息
        targetPage();
    }

    private void targetPage() {
        int shopId = SharedPreferencesUtil.getShopId(this);
        // Without a stored shop id no request is made, and both result layouts keep their XML
        // visibility.
        if (shopId == 0) return;
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.targetPage(shopId, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                //检验空
                RankingResultBean bean = (RankingResultBean) o;
                // Each null check returns early and leaves the screen unfilled. If only the grade
                // record is missing, data is already set, so the history button can still work.
                if (bean == null) return;
                data = bean.getData();
                if (data == null) return;
                RankingResultBean.DataBean.ShopGradeRecordVoBean gradeRecordVoBean = data.getShop_grade_record_vo();
                if (gradeRecordVoBean == null) return;
                // Flag 0 selects the in-progress layout; any other flag selects the ended-state
                // layout, where flags 1 to 4 pick the image and text below.
                if (gradeRecordVoBean.getFlag() == 0) {
                    llReach.setVisibility(View.VISIBLE);
                    llReachEmpty.setVisibility(View.GONE);
                } else {
                    llReach.setVisibility(View.GONE);
                    llReachEmpty.setVisibility(View.VISIBLE);
                }
                //我自己信息
                if (llReach.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(gradeRecordVoBean.getShop_img()))
                        BindImageUtils.activityImage(imgShopHeader, gradeRecordVoBean.getShop_img());
                    tvShopName.setText(TextUtils.isEmpty(gradeRecordVoBean.getShop_name()) ? "" : gradeRecordVoBean.getShop_name());
                    tvShopTime.setText(!TextUtils.isEmpty(gradeRecordVoBean.getData_show()) ? "数据: " + gradeRecordVoBean.getData_show() : "");
                    settingBoxMassage(gradeRecordVoBean);
                    settingRanking(data.getShop_scan_record_volist());
                    // Step message and step number must be stored before sleepThred, because the
                    // delayed startAnimation and showPop read them.
                    step_message = gradeRecordVoBean.getStep_message();
                    position = gradeRecordVoBean.getStep_num();
                    sleepThred();
                } else if (llReachEmpty.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(gradeRecordVoBean.getShop_img()))
                        BindImageUtils.activityImage(imgShopHeaderEmpty, gradeRecordVoBean.getShop_img());
                    tvShopNameEmpty.setText(TextUtils.isEmpty(gradeRecordVoBean.getShop_name()) ? "" : gradeRecordVoBean.getShop_name());
                    tvMassageEmpty.setText(!TextUtils.isEmpty(gradeRecordVoBean.getBox_message_a()) ? gradeRecordVoBean.getBox_message_a() : "");
                    //入库 图片状态
                    RankingResultBean.DataBean.ShopGradeRecordVoBean record_vo = data.getShop_grade_record_vo();
                    int scanIn = 0;
                    // The scan-in count defaults to 0 when the record is missing, so the text
                    // still reads with a number.
                    if (record_vo != null) scanIn = record_vo.getScan_in();
                    // Flag 1 sets only the image; tvInStorage keeps its layout text.
                    if (gradeRecordVoBean.getFlag() == 1) {
                        BindImageUtils.activityImage(imgEmpty, R.mipmap.img_unable);
                    } else if (gradeRecordVoBean.getFlag() == 2) {
                        BindImageUtils.activityImage(imgEmpty, R.mipmap.img_finished);
                        tvInStorage.setText("活动期间有效入库数" + scanIn + "数据正在核算中…");
                    } else if (gradeRecordVoBean.getFlag() == 3) {
                        BindImageUtils.activityImage(imgEmpty, R.mipmap.img_unable);
                        tvInStorage.setText("活动期间有效入库数" + scanIn + "，请下次再接再厉");
                    } else if (gradeRecordVoBean.getFlag() == 4) {
                        BindImageUtils.activityImage(imgEmpty, R.mipmap.img_finished);
                        tvInStorage.setText("活动期间有效入库数" + scanIn + "，奖品陆续发放中，最终结果以平台发放为准");
                    }
                }

            }
        });
    }

    private void settingBoxMassage(RankingResultBean.DataBean.ShopGradeRecordVoBean gradeRecordVoBean) {
        // Empty messages leave the layout's default text in place instead of blanking the view.
        if (!TextUtils.isEmpty(gradeRecordVoBean.getBox_message_a()))
            tvBoxMessageA.setText(gradeRecordVoBean.getBox_message_a());
        if (!TextUtils.isEmpty(gradeRecordVoBean.getBox_message_b()))
            tvboxMessageB.setText(gradeRecordVoBean.getBox_message_b());
        if (!TextUtils.isEmpty(gradeRecordVoBean.getBox_message_c()))
            tvboxMessageC.setText(gradeRecordVoBean.getBox_message_c());
    }

    private void settingAnimation() {
        //监听动画进度，到达目标进度时暂停
        laAw.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The fraction from 0 to 1 is forwarded to pauseAnimation on every frame.
                float value = valueAnimator.getAnimatedFraction();
                pauseAnimation(value);
            }
        });
        laAw.setAnimation("animation/tt/json/data.json");
        laAw.setImageAssetsFolder("animation/tt/images");
    }

    /**
     * Starts the animation 800 ms later, without holding up the main thread.
     */
    private void sleepThred() {
        // postDelayed runs startAnimation on the view's thread after 800 ms. The delay begins only
        // once the data has arrived, because targetPage's callback calls this.
        laAw.postDelayed(this::startAnimation, 800);
    }

    private void startAnimation() {
        // Removes any earlier bubble from the container before playing.
        if (layout_pop_target != null) flPop.removeView(layout_pop_target);
        // Clamps the step so it matches the switches: 0 becomes 1 and anything 9 or above becomes
        // 9. For example, 12 becomes 9, which pauses at the end of the animation.
        if (position == 0) {
            position = 1;
        } else if (position >= 9) {
            position = 9;
        }
        // Step 1 skips playback and shows the bubble at the start position straight away.
        if (position > 1) {
            laAw.playAnimation();
        } else {
            showPop();
        }
    }

    //根据动画进度隐藏提示框，到达目标进度时暂停并显示弹窗
    private void pauseAnimation(double value) {
        //百分比自己设置
        switch (position) {
            // The fractions rise with the step: for example, step 3 pauses at 0.3006, and step 9
            // at 1.0, the last frame.
            case 1:
                stopProgress = 0.001;
                break;
            case 2:
                stopProgress = 0.0552;
                break;
            case 3:
                stopProgress = 0.3006;
                break;
            case 4:
                stopProgress = 0.3558;
                break;
            case 5:
                stopProgress = 0.6012;
                break;
            case 6:
                stopProgress = 0.6564;
                break;
            case 7:
                stopProgress = 0.7116;
                break;
            case 8:
                stopProgress = 0.9447;
                break;
            case 9:
                stopProgress = 1.0000;
                break;
        }
        // The three box messages are hidden in turn as the animation passes them, and only if the
        // target step lies beyond them. For step 5 at fraction 0.5, A (after 0.159) and B (after
        // 0.447) are hidden and C stays shown.
        if (position >= 3 && value >= 0.159) {
            tvBoxMessageA.setVisibility(View.GONE);
            if (position >= 5 && value >= 0.447) {
                tvboxMessageB.setVisibility(View.GONE);
                if (position >= 8 && value >= 0.803)
                    tvboxMessageC.setVisibility(View.GONE);
            }
        }
        // Testing for 0 keeps the animation from pausing before a step has been matched. Once the
        // fraction reaches the target, playback pauses and the bubble appears.
        if (stopProgress != 0 && value >= stopProgress) {
            laAw.pauseAnimation();
            showPop();
        }
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new RankingListAdapter();
        rvList.setAdapter(listAdapter);
        ((SimpleItemAnimator) rvListMine.getItemAnimator()).setSupportsChangeAnimations(false);
        rvListMine.setLayoutManager(new LinearLayoutManager(this));
        mineAdapter = new RankingListAdapter();
        // Type 1 marks this adapter as the shop's own row, so it can style it differently from the
        // main list.
        mineAdapter.setType(1);
        rvListMine.setAdapter(mineAdapter);
    }

    private void showPop() {
        switch (position) {
            case 1:
                // Each step has a fixed dp offset inside flPop, converted to pixels for the
                // current density. For example, step 3 places the bubble at 163 dp left and 48 dp
                // down.
                left = ScreenUtil.dp2px(context, 60);
                top = ScreenUtil.dp2px(context, 0);
                break;
            case 2:
                left = ScreenUtil.dp2px(context, 112);
                top = ScreenUtil.dp2px(context, 24);
                break;
            case 3:
                left = ScreenUtil.dp2px(context, 163);
                top = ScreenUtil.dp2px(context, 48);
                break;
            case 4:
                left = ScreenUtil.dp2px(context, 115);
                top = ScreenUtil.dp2px(context, 81);
                break;
            case 5:
                left = ScreenUtil.dp2px(context, 62);
                top = ScreenUtil.dp2px(context, 110);
                break;
            case 6:
                left = ScreenUtil.dp2px(context, 112);
                top = ScreenUtil.dp2px(context, 133);
                break;
            case 7:
                left = ScreenUtil.dp2px(context, 158);
                top = ScreenUtil.dp2px(context, 166);
                break;
            case 8:
                left = ScreenUtil.dp2px(context, 112);
                top = ScreenUtil.dp2px(context, 185);
                break;
            case 9:
                left = ScreenUtil.dp2px(context, 62);
                top = ScreenUtil.dp2px(context, 220);
                break;
        }
        if (layout_pop_target == null) {
            // The bubble text and margins are set only on first creation, using the step message
            // and offsets at that time.
            layout_pop_target = LayoutInflater.from(context).inflate(R.layout.layout_pop_target, null);
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView textView = layout_pop_target.findViewById(R.id.tv_pop_target);
            textView.setText(TextUtils.isEmpty(step_message) ? "" : step_message);
            layoutParams.setMargins(left, top, 0, 0);
            layout_pop_target.setLayoutParams(layoutParams);
            flPop.addView(layout_pop_target);
        }
    }

    private void settingRanking(List<RankingResultBean.DataBean.ShopScanRecordVolistBean> list) {
        // A null list leaves both the podium and the lists empty.
        if (list == null) return;
        mineList.clear();
        // Scans from the end and takes only the last entry with flag 1 as the shop's own row.
        for (int i = list.size() - 1; i >= 0; i--) {
            RankingResultBean.DataBean.ShopScanRecordVolistBean volistBean = list.get(i);
            if (volistBean.getFlag() == 1) {
                mineList.add(volistBean);
                //不在前十名的从列表中移除
                if (volistBean.getSerial_num() > 10 || volistBean.getSerial_num() == 0)
                    list.remove(i);
                break;
            }
        }
        // Set even when no match was found, so the mine list is then shown empty.
        mineAdapter.setmDatas(mineList);
        if (list.size() > 0)
            setRankData(list.get(0), tvShopNameOne, tvScanInOne, imgShopImgOne, rvListOne, R.mipmap.target_base_first, 1);
        if (list.size() > 1)
            setRankData(list.get(1), tvShopNameTwo, tvScanInTwo, imgShopImgTwo, rvListTwo, R.mipmap.target_base_second, 2);
        if (list.size() > 2)
            setRankData(list.get(2), tvShopNameThree, tvScanInThree, imgShopImgThree, rvListThree, R.mipmap.target_base_third, 3);
        if (list.size() > 3) {
            // Removes in descending order so earlier removals do not shift the later indices. A
            // list of 5 keeps its last 2 entries for the main list.
            list.remove(2);
            list.remove(1);
            list.remove(0);
            listAdapter.setmDatas(list);
            // The main list is made visible only when there are entries past the top three.
            rvList.setVisibility(View.VISIBLE);
            rvList.setBackgroundResource(R.mipmap.target_ranking_frame);
        }
    }


    @OnClick({R.id.img_back, R.id.img_back_empty, R.id.tv_rule, R.id.tv_rule_empty,
            R.id.la_btn, R.id.la_btn_empty, R.id.tv_history, R.id.tv_history_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.img_back_empty:
                finish();
                break;
            case R.id.la_btn:
            case R.id.la_btn_empty:
                // && short-circuits, so each user-type check runs only if the one before it
                // passed. Navigation happens only when all three pass.
                if (UserTypeUtil.getUserType(getSupportFragmentManager(), this) && UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user1.getId())
                        && UserTypeUtil.getUserTypePublic(getSupportFragmentManager(), this)) {
                    startActivity(new Intent(this, TireTwoActivity.class)
                            .putExtra("activityId", -1));
                }
                break;
            case R.id.tv_rule:
            case R.id.tv_rule_empty:
                new RulePopWindow().showWebPop(this, view, StatusUtil.imgRule);
                break;
            case R.id.tv_history:
            case R.id.tv_history_empty:
                // The history screen opens only after the data has loaded and contains at least
                // one issue record; otherwise a toast asks the user to wait.
                if (data == null || data.getStimulate_issue_record_vo() == null || data.getStimulate_issue_record_vo().size() == 0) {
                    ToastUtil.toast("数据还在统计中，请耐心等待");
                } else {
                    startActivity(new Intent(this, RankingHistoryActivity.class)
                            .putExtra("data", data));
                }
                break;
        }
    }

    //排行榜数据加载
    private void setRankData(RankingResultBean.DataBean.ShopScanRecordVolistBean bean, TextView tvName, TextView tvCode
            , ImageView imgShop, AutoPollRecyclerView rvList, int defaultImg, int type) {
        // The layout manager is set on every call, before the empty-record check.
        if (bean == null) return;
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        tvName.setText(TextUtils.isEmpty(bean.getShop_name()) ? "" : bean.getShop_name());
        // The count text is set even when the shop has no records to scroll.
        tvCode.setText("共入库" + bean.getScan_in() + "条");
        if (!TextUtils.isEmpty(bean.getShop_img()))
            BindImageUtils.activityImage(imgShop, bean.getShop_img());
        List<RankingResultBean.DataBean.ShopScanRecordVolistBean.RecordVolistBean> recordVolist = bean.getRecord_volist();
        // With no records, the list keeps no adapter and its background is not set.
        if (recordVolist == null || recordVolist.size() <= 0) return;
        rvList.setBackgroundResource(defaultImg);
        newAdapter(rvList, recordVolist, type);
    }

    private void newAdapter(AutoPollRecyclerView rvList, List<RankingResultBean.DataBean.ShopScanRecordVolistBean.RecordVolistBean> recordVolist, int type) {
        AutoListAdapter autoListAdapter = new AutoListAdapter(recordVolist, type);
        rvList.setAdapter(autoListAdapter);
        // Rolling starts only when the records exceed 6 minus the podium place: more than 5 for
        // first, 4 for second and 3 for third. For example, 4 records scroll in third place but
        // not in first.
        if (recordVolist.size() > (6 - type)) rvList.startRoll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止轮询
        if (rvListOne != null)
            rvListOne.stopRoll();
        if (rvListTwo != null)
            rvListTwo.stopRoll();
        if (rvListThree != null)
            rvListThree.stopRoll();
    }
}
