/*
 * Shows a rebate or points account screen, chosen by the intent's TITLE extra, with two tabbed
 * RebateFragment lists, the balance and frozen amounts, and a right-side filter popup. init runs
 * titleSetting, settingLL, settingTabLayout and getdata in that order: settingLL must fill mTitles
 * before settingTabLayout hands them to the tab layout, and settingTabLayout reads integral_type
 * before getdata tests it. Tapping tv_time calls screening, which picks a tag code from the
 * visible fragment, loads the bill-type tags through getSelectData and opens the popup. Each tag
 * keeps a tentative select flag and a confirmed sureSelect flag: confirm copies select into
 * sureSelect and refreshes the visible fragment, closing copies it back, and reset clears both.
 */
package com.example.kirin.page.rebatePage;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.DiscountInfoResultBean;
import com.example.kirin.bean.ListSelectTagsResultBean;
import com.example.kirin.bean.ScreeningResultBean;
import com.example.kirin.dialog.PromptDialog;
import com.example.kirin.interfac.onClickListener;
import com.example.kirin.page.shoppingPage.shoppingTwoPage.ScreeningAdapter;
import com.example.kirin.ui.RulePopWindow;
import com.example.kirin.util.PickUtil;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

//返利界面
public class RebateActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.tl)
    SlidingTabLayout tl;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ll_freeze_rebate)
    LinearLayout llFreezeRebate;
    @BindView(R.id.tv_header_title_left)
    TextView tvHeaderTitleLeft;
    @BindView(R.id.tv_header_title_right)
    TextView tvHeaderTitleRight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_freeze)
    TextView tvFreeze;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    /**
     * Intent TITLE extra, matched exactly against "可用积分" to choose points or rebate wording;
     * settingLL calls equals on it, so the extra must be present.
     */
    private String title;
    /**
     * The two tab labels, set by settingLL before settingTabLayout uses them.
     */
    private String[] mTitles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Ids of the confirmed tags, created on first use, then cleared and refilled on each confirm
     * or reset and passed to the visible fragment's refresh.
     */
    private List<Integer> bill_type;
    /**
     * Holds one group, "账单类型", rebuilt whenever the tag code changes, and handed to the adapter on
     * every showConditionPop.
     */
    private List<ScreeningResultBean> popWindowList = new ArrayList<>();
    /**
     * Confirmed start date; the placeholder "开始时间" means no start date and becomes "" when a
     * fragment is refreshed (endTime works the same with "结束时间").
     */
    private String startTime = "开始时间";
    private String endTime = "结束时间";
    /**
     * Built on the first showConditionPop and reused afterwards.
     */
    private CustomPopWindow payPopWindow;
    private PickUtil pickUtil;
    /**
     * Date views in the popup header; they stay null until the popup is first built, which is why
     * getSelectData checks them.
     */
    TextView tvStartTime;
    TextView tvEndTime;
    private ScreeningAdapter screeningAdapter;
    /**
     * Read from the intent in settingTabLayout, -1 when the extra is absent; screening treats 6 as
     * the points case.
     */
    private int integral_type;

    @Override
    protected int getContentResid() {
        return R.layout.activity_rebate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void init() {
        super.init();

        titleSetting();

        settingLL();

        settingTabLayout();

        getdata();
    }

    private void getdata() {
        // -1 means the extra was missing, so no balance request is sent.
        if(integral_type != -1){
            getDiscountInfo2();
        }
    }

    private void getDiscountInfo2() {
        new RetrofitUtil(getSupportFragmentManager()).getDiscountInfo2(integral_type, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                // A null result or null data leaves both amounts at their layout text; each amount
                // is set only when its own value is non-null.
                DiscountInfoResultBean resultBean = (DiscountInfoResultBean) data;
                if(resultBean == null){
                    return;
                }
                DiscountInfoResultBean.DataBean dataBean = resultBean.getData();
                if(dataBean==null) {
                    return;
                }
                if(dataBean.getBalance() != null){
                    tvBalance.setText(PublicUtils.getBigDecimalToString(dataBean.getBalance()));
                }

                if(dataBean.getFreeze() != null){
                    tvFreeze.setText(PublicUtils.getBigDecimalToString(dataBean.getFreeze()));
                }
            }
        });
    }

    private void settingLL() {
        title = getIntent().getStringExtra(StatusUtil.TITLE);
        // Only the points title changes the header labels; any other title keeps the layout's
        // header text and uses rebate wording.
        if (title.equals("可用积分")) {
            tvHeaderTitleLeft.setText(title);
            tvHeaderTitleRight.setText("冻结积分");
            mTitles = new String[]{"积分账单", "月结/季度补差"};
            tvRule.setText("积分规则");

        } else {
            mTitles = new String[]{"返利账单", "月结/季度补差"};
            tvRule.setText("返利规则");
        }
    }


    private void titleSetting() {
        setTitle(getIntent().getStringExtra(StatusUtil.TITLE));
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("筛选", 0);

        findViewById(R.id.tv_time).setOnClickListener(this);


    }


    private void settingTabLayout() {
        // Both fragments get the same integral_type; -2 marks the bill tab and -3 the
        // monthly/quarterly tab, and screening tells them apart by that value.
        integral_type = getIntent().getIntExtra("integral_type", -1);
        RebateFragment purchaseFragment = new RebateFragment(-2, integral_type);
        RebateFragment complementFragment = new RebateFragment(-3, integral_type);
        mFragments.add(purchaseFragment);
        mFragments.add(complementFragment);
        tl.setViewPager(vp, mTitles, this, mFragments);
        // The ORDER extra picks the starting tab, 0 when absent.
        tl.setCurrentTab(getIntent().getIntExtra(StatusUtil.ORDER, 0));

    }

    /**
     * Maps the visible fragment to a tag code: integral_type 6 gives 2 on the -2 tab and 5
     * otherwise; any other type gives 4 and 3. getSelectData is called before setSelectType, so it
     * compares the new code with the fragment's previous one. For example, a second tap on the
     * same points bill tab passes (2, 2) and only reopens the popup.
     */
    private void screening() {
        //判断是哪一个fragment显示
        for (Fragment fragment : mFragments) {
            RebateFragment fragment1 = (RebateFragment) fragment;
            if (fragment1.isVisible) {
                if (fragment1.integral_type == 6) {
                    if (fragment1.type == -2) {
                        getSelectData(2, fragment1.SelectType);
                        fragment1.setSelectType(2);
                    } else {
                        getSelectData(5, fragment1.SelectType);
                        fragment1.setSelectType(5);
                    }
                } else {
                    if (fragment1.type == -2) {
                        getSelectData(4, fragment1.SelectType);
                        fragment1.setSelectType(4);
                    } else {
                        getSelectData(3, fragment1.SelectType);
                        fragment1.setSelectType(3);
                    }
                }
            }
        }
    }


    @OnClick({R.id.tv_header_title_right, R.id.tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_header_title_right:
                dialogShow();
                break;
            case R.id.tv_rule:
                // tvRule's text was set by settingLL, so containing "积分" means points mode and the
                // points rule page is shown.
                if (tvRule.getText().toString().contains("积分")) {
                    new RulePopWindow().showWebPop(RebateActivity.this, tvRule, StatusUtil.jfRule);
                } else {
                    new RulePopWindow().showWebPop(RebateActivity.this, tvRule, StatusUtil.flRule);
                }
                break;
        }
    }

    private void dialogShow() {
        PromptDialog promptDialog = new PromptDialog();
        // Same exact title match as settingLL, picking the points or rebate freeze explanation.
        if (title.equals("可用积分")) {
            promptDialog.getDialog(getSupportFragmentManager(), getResources().getString(R.string.dialog_freeze_integral));

        } else {
            promptDialog.getDialog(getSupportFragmentManager(), getResources().getString(R.string.dialog_freeze));

        }


    }

    /*
   是否再次请求筛选条件数据
    */
    private void getSelectData(int i, int selectType) {
        // A new code drops the old tags and puts the date fields back to grey placeholders, then
        // requests tags; the popup opens only after the response. On failure a toast is shown and
        // the popup stays closed.
        if (selectType != i) {
            popWindowList.clear();

            if (tvStartTime != null) {
                startTime = "开始时间";
                tvStartTime.setText(startTime);
                tvStartTime.setTextColor(getResources().getColor(R.color.tv_999));
            }

            if (tvEndTime != null) {
                endTime = "结束时间";
                tvEndTime.setText(endTime);
                tvEndTime.setTextColor(getResources().getColor(R.color.tv_999));
            }

            new RetrofitUtil(getSupportFragmentManager()).listSelectTags(i, new RetrofitUtil.onListener() {
                @Override
                public void OnListener(Object data) {
                    ListSelectTagsResultBean resultBean = (ListSelectTagsResultBean) data;
                    if (resultBean == null) {
                        ToastUtil.toast("数据获取失败");
                        return;
                    }
                    List<ListSelectTagsResultBean.DataBean> dataBeans = resultBean.getData();
                    if (dataBeans == null) {
                        ToastUtil.toast("数据获取失败");
                        return;
                    }

                    // Every returned tag becomes a SkuBean with its code as id and both flags
                    // false, all under one group.
                    ScreeningResultBean screeningResultBeans = new ScreeningResultBean();
                    screeningResultBeans.setName("账单类型");

                    List<ScreeningResultBean.SkuBean> skuBeans = new ArrayList<>();
                    for (int k = 0; k < dataBeans.size(); k++) {
                        ScreeningResultBean.SkuBean skuBean = new ScreeningResultBean.SkuBean();
                        skuBean.setId(dataBeans.get(k).getCodeX());
                        skuBean.setName(dataBeans.get(k).getName());
                        skuBean.setSelect(false);
                        skuBean.setSureSelect(false);
                        skuBeans.add(skuBean);

                    }

                    screeningResultBeans.setSkuBeanList(skuBeans);
                    popWindowList.add(screeningResultBeans);

                    showConditionPop();
                }
            });

        } else {
            showConditionPop();
        }

    }

    /**
     * Only the first call builds the window and wires its listeners; later calls just swap in
     * popWindowList and show it again.
     */
    private void showConditionPop() {
        //弹窗
        if (payPopWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_condition_pop, null);
            payPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(view)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//显示大小
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .setAnimationStyle(R.style.layoutConditionPop)
                    .setOutsideTouchable(false)
                    .create();

            view.findViewById(R.id.ll_pop_dismiss).setOnClickListener(this);
            // Returning true consumes every touch on rl_pop, so touches on the panel are not
            // passed further up.
            view.findViewById(R.id.rl_pop).setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            view.findViewById(R.id.tv_sure).setOnClickListener(this);
            view.findViewById(R.id.tv_reset).setOnClickListener(this);
            RecyclerView recyclerView = view.findViewById(R.id.rv_list_sku);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            screeningAdapter = new ScreeningAdapter();
            View headerView = LayoutInflater.from(this).inflate(R.layout.layout_time_select, null);
            // The header holds the two date fields; findID stores them and routes their clicks to
            // onClick.
            screeningAdapter.setHeaderView(headerView);
            findID(headerView);
            recyclerView.setAdapter(screeningAdapter);

        }

        screeningAdapter.setmDatas(popWindowList);
        // Anchored to tvTime with right gravity, filling the screen as set by size().
        payPopWindow.showAtLocation(tvTime, Gravity.RIGHT, 0, 0);
    }

    private void findID(View headerView) {
        tvStartTime = headerView.findViewById(R.id.tv_start_time);
        tvEndTime = headerView.findViewById(R.id.tv_end_time);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
    }

    /**
     * One handler for the back button (tv_address closes the activity), the filter trigger, and
     * the popup's buttons and date fields.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_reset:
                btnResetClick();
                break;
            case R.id.tv_sure:
                btnSureClick(true);
                break;
            case R.id.tv_time:
                screening();
                break;
            case R.id.tv_start_time:
                onHourPicker(tvStartTime);
                break;
            case R.id.tv_end_time:
                onHourPicker(tvEndTime);
                break;
            case R.id.ll_pop_dismiss:
                if (payPopWindow != null) {
                    dissmiss();
                }
                break;
        }
    }

    /**
     * Drops unconfirmed changes: each tag's select goes back to its sureSelect, and the date
     * fields go back to the confirmed startTime and endTime, grey when still placeholders. It
     * reads the popup views, so it runs only after showConditionPop has built them.
     */
    private void dissmiss() {
        //清除选择内容，还原到点击确定时的状态
        List<ScreeningResultBean> screeningResultBeans = screeningAdapter.getmDatas();
        for (ScreeningResultBean screeningResultBean : screeningResultBeans) {
            List<ScreeningResultBean.SkuBean> skuBeans = screeningResultBean.getSkuBeanList();
            for (ScreeningResultBean.SkuBean skuBean : skuBeans) {
                skuBean.setSelect(skuBean.isSureSelect());
            }
        }

        if (startTime.equals("开始时间")) {
            tvStartTime.setTextColor(getResources().getColor(R.color.tv_999));
        }
        if (endTime.equals("结束时间")) {
            tvEndTime.setTextColor(getResources().getColor(R.color.tv_999));
        }
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        payPopWindow.dissmiss();
    }

    /**
     * When isDismiss is false the popup stays open; btnResetClick uses this.
     */
    private void btnSureClick(boolean isDismiss) {
        // Confirming commits every tag's select into sureSelect and collects the confirmed ids as
        // integers.
        if (bill_type == null) {
            bill_type = new ArrayList<>();
        } else {
            bill_type.clear();
        }

        List<ScreeningResultBean> screeningResultBeans = screeningAdapter.getmDatas();
        for (ScreeningResultBean screeningResultBean : screeningResultBeans) {
            List<ScreeningResultBean.SkuBean> skuBeans = screeningResultBean.getSkuBeanList();
            for (ScreeningResultBean.SkuBean skuBean : skuBeans) {
                skuBean.setSureSelect(skuBean.isSelect());
                if (skuBean.isSureSelect()) {
                    bill_type.add(Integer.valueOf(skuBean.getId()));
                }
            }
        }

        // The dates are committed from the header text before validation, so a rejected range
        // leaves them saved and the popup open.
        startTime = tvStartTime.getText().toString();
        endTime = tvEndTime.getText().toString();
        // judgmentTime runs only when both dates are set; a range with one end set is not checked.
        if (!startTime.equals("开始时间") && !endTime.equals("结束时间")) {
            //判断时间是否合规
            if (pickUtil == null) {
                pickUtil = new PickUtil(this);
            }
            if (!pickUtil.judgmentTime(startTime, endTime)) {
                return;
            }

        }

        // Only the visible fragment is refreshed, with placeholders sent as ""; the popup closes
        // inside that branch, so if no fragment is visible it stays open.
        for (Fragment fragment : mFragments) {
            RebateFragment fragment1 = (RebateFragment) fragment;
            if (fragment1.isVisible) {
                fragment1.setRefresh(true);
                fragment1.refresh(startTime.equals("开始时间") ? "" : startTime, endTime.equals("结束时间") ? "" : endTime, bill_type);
                if (isDismiss) {
                    payPopWindow.dissmiss();
                }
            }
        }
    }

    /**
     * Clears the dates, bill_type and both flags on every tag, then confirms with isDismiss false,
     * so the visible list reloads unfiltered (for example refresh("", "", empty list)) while the
     * popup stays open.
     */
    private void btnResetClick() {
        startTime = "开始时间";
        tvStartTime.setText(startTime);
        tvStartTime.setTextColor(getResources().getColor(R.color.tv_999));
        endTime = "结束时间";
        tvEndTime.setText(endTime);
        tvEndTime.setTextColor(getResources().getColor(R.color.tv_999));
        if (bill_type == null) {
            bill_type = new ArrayList<>();
        } else {
            bill_type.clear();
        }

        List<ScreeningResultBean> screeningResultBeans = screeningAdapter.getmDatas();
        for (ScreeningResultBean screeningResultBean : screeningResultBeans) {
            List<ScreeningResultBean.SkuBean> skuBeans = screeningResultBean.getSkuBeanList();
            for (ScreeningResultBean.SkuBean skuBean : skuBeans) {
                skuBean.setSelect(false);
                skuBean.setSureSelect(false);
            }
        }
        screeningAdapter.notifyDataSetChanged();

        btnSureClick(false);
    }


    /*
    选择时间
     */
    private void onHourPicker(TextView tvTime) {
        if (pickUtil == null) {
            pickUtil = new PickUtil(this);
        }

        pickUtil.onYearMonthDayPicker(new onClickListener() {
            @Override
            public void OnListener(String time) {
                tvTime.setTextColor(getResources().getColor(R.color.tv_333));
                tvTime.setText(time);
            }
        });
    }

}
