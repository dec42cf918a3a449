/*
 * Shows the running balance for one integral_type (7, 8 or 9 from the intent) in a header, with a
 * paged list of bill entries below it, pull-to-refresh and load-more, and a slide-in filter panel
 * for bill types and a date range. init sets up the title, then the header text and integral_type,
 * then the list, and then calls getdata, which does nothing while integral_type is -1. The list
 * request reads the shared fields page, bill_type, startTime and endTime. The filter panel edits
 * pending choices, and these become those fields only when its confirm button is pressed. The
 * placeholder texts "开始时间" and "结束时间" act as "no date" markers and are sent as empty strings.
 */
package com.example.kirin.page.rebatePage;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.DiscountInfoResultBean;
import com.example.kirin.bean.IntegralBillInfoRequestBean;
import com.example.kirin.bean.IntegralBillInfoResultBean;
import com.example.kirin.bean.ListSelectTagsResultBean;
import com.example.kirin.bean.ScreeningResultBean;
import com.example.kirin.interfac.onClickListener;
import com.example.kirin.page.shoppingPage.shoppingTwoPage.ScreeningAdapter;
import com.example.kirin.util.PickUtil;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.example.zhouwei.library.CustomPopWindow;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *  预计返利（积分、基金）
 */
public class PredictRebateActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The binding class fills these fields and its unbind sets them back to null, so a response
     * that arrives after unbind finds them null; the list callback checks refreshLayout, rlEmpty
     * and rvList for this.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitleL;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_time)
    TextView tvTime;


    private RebateAdapter adapter;
    /**
     * 1-based page of the bill list. Refresh and filter confirm reset it to 1, load-more
     * increments it, and a null load-more response rolls it back by one.
     */
    private int page = 1;


    @Override
    protected void init() {
        // The order matters: settingLL must set integral_type before getdata sends it, and
        // settingRecyclerView must create adapter before any list response calls setmDatas on it.
        super.init();
        titleSetting();
        settingLL();
        settingRecyclerView();
        getdata();
    }

    private void titleSetting(){
        // screening() reads this same TITLE extra to decide which tag set the filter loads.
        setTitle(getIntent().getStringExtra(StatusUtil.TITLE));
        // tv_address acts as the back button: onClick finishes the activity for it.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("筛选", 0);
        findViewById(R.id.tv_time).setOnClickListener(this);
    }

    private void settingLL(){
        // The value is -1 when the extra is missing; the header keeps its layout text and getdata
        // skips both requests. A value other than 7, 8 or 9 also leaves the header text alone, but
        // loading still goes ahead.
        integral_type = getIntent().getIntExtra("integral_type", -1);
        if (integral_type!=-1){
            if (integral_type==7){
                tvHeaderTitleL.setText("本月预计积分");
            }else if (integral_type==8){
                tvHeaderTitleL.setText("本月预计返利(元)");
            }else if (integral_type==9){
                tvHeaderTitleL.setText("本月预计基金(元)");
            }
        }

    }

    /**
     * Sent as the type of the balance request and as integral_type of every bill list request.
     */
    private int integral_type;

    private void getdata(){
        if (integral_type==-1){
            return;
        }else {
            // Two independent requests: the balance header and the current page of bills.
            getDiscountInfo2();
            listIntegralBillInfo2();
        }
    }

    /**
     * 余额
     */
    private void getDiscountInfo2(){
        // A null response or null data leaves the balance text unchanged; otherwise the BigDecimal
        // balance is shown through PublicUtils.getBigDecimalToString.
        new RetrofitUtil(getSupportFragmentManager()).getDiscountInfo2(integral_type, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                DiscountInfoResultBean resultBean =(DiscountInfoResultBean) o;
                if (resultBean == null) {
                    return;
                }
                DiscountInfoResultBean.DataBean dateBean = resultBean.getData();
                if (dateBean == null) {
                    return;
                }
                tvBalance.setText(PublicUtils.getBigDecimalToString(dateBean.getBalance()));
            }
        });
    }

    /**
     * 收支明细2
     */
    private void listIntegralBillInfo2() {
        IntegralBillInfoRequestBean integralBillInfoRequestBean = new IntegralBillInfoRequestBean();
        integralBillInfoRequestBean.setPage_no(page);
        // The page size of 10 is also the threshold below which the response handler treats a page
        // as the last one.
        integralBillInfoRequestBean.setPage_size(10);
        integralBillInfoRequestBean.setIntegral_type(integral_type);
        // A date the user never confirmed still holds its placeholder and is sent as "", with no
        // bound on that side.
        integralBillInfoRequestBean.setStart_time(startTime.equals("开始时间") ? "" : startTime);
        integralBillInfoRequestBean.setEnd_time(endTime.equals("结束时间") ? "" : endTime);
        // An empty list here means no tag was confirmed in the filter; btnSureClick rebuilds this
        // list.
        integralBillInfoRequestBean.setBill_types(bill_type);
        new RetrofitUtil().listIntegralBillInfo2(integralBillInfoRequestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                // The matching spinner (refresh for page 1, load-more otherwise) is stopped before
                // the response is checked, so it also stops when the result is null.
                if (page == 1) {
                    if (refreshLayout!=null){
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    if (refreshLayout!=null){
                        refreshLayout.finishLoadmore();
                    }
                }
                IntegralBillInfoResultBean resultBean = (IntegralBillInfoResultBean) o;
                if (resultBean == null) {
                    // The empty view replaces the list only on page 1. On later pages the rows
                    // already loaded stay, and page goes back one so the next load-more asks for
                    // the same page again; e.g. page 3 fails, page becomes 2, and the next
                    // load-more requests 3 again.
                    if (rlEmpty!=null && page == 1&&rvList!=null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                List<IntegralBillInfoResultBean.DataBean> data = resultBean.getData();
                if (data == null) {
                    if (rlEmpty!=null &&  page == 1&&rvList!=null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                // This undoes a list hidden by an earlier empty first page. On pages after 1,
                // rlEmpty is left as it is.
                rvList.setVisibility(View.VISIBLE);
                if (page == 1) {
                    if (data.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    }else {
                        rlEmpty.setVisibility(View.GONE);
                    }
                    // setmDatas replaces the rows for a first page; addmDatas appends the rows of
                    // later pages.
                    adapter.setmDatas(data);
                } else {
                    adapter.addmDatas(data);
                }
                // Fewer than 10 rows marks the last page, so load-more stays off until a refresh
                // or a filter confirm turns it back on. For example, 7 rows on page 2 turns it
                // off; a final page of exactly 10 keeps it on, and the next request then returns
                // fewer rows and turns it off.
                if (data.size()<10){
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
    }


    /**
     * 设置列表
     */
    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RebateAdapter();
        rvList.setAdapter(adapter);
        // 设置 刷新控件
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh reloads both the balance and page 1, and turns load-more back on in
                // case a short page had turned it off.
                page = 1;
                getdata();
                refreshLayout.setEnableLoadmore(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more fetches only the next list page; the balance is not requested again.
                page++;
                listIntegralBillInfo2();
            }
        });
    }

    /**
     * Filter groups for the panel. The first successful tag fetch adds a single "账单类型" group, and
     * later openings reuse it without fetching again.
     */
    private List<ScreeningResultBean> popWindowList = new ArrayList<>();
    /**
     * Ids of the confirmed bill-type tags, sent as bill_types.
     */
    private List<Integer> bill_type = new ArrayList<>();
    /**
     * Confirmed dates; each keeps its placeholder text until the user confirms a picked date. The
     * panel's tvStartTime and tvEndTime hold the pending values.
     */
    private String startTime = "开始时间";
    private String endTime = "结束时间";
    /**
     * Created on the first showConditionPop call and kept for later openings.
     */
    private CustomPopWindow payPopWindow;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.ll_pop_dismiss://筛选，关闭
               // Closing through dissmiss also throws away unconfirmed ticks and dates.
               if (payPopWindow!=null){
                   dissmiss();
               }
                break;
            case R.id.tv_time://筛选
                screening();
                break;
            case R.id.tv_reset://筛选重置
                btnResetClick();
                break;
            case R.id.tv_sure://筛选确定
                btnSureClick();
                break;
            case R.id.tv_start_time://开始时间
                // The picker writes only into the pending text view; nothing is requested until
                // confirm.
                onHourPicker(tvStartTime);
                break;
            case R.id.tv_end_time://结束时间
                onHourPicker(tvEndTime);
                break;
            default:
                break;
        }

    }

    private void screening(){
        String title = getIntent().getStringExtra(StatusUtil.TITLE);
        // The title picks the tag set: "预计返利" asks for type 1, "预计积分" and "预计基金" ask for type 0,
        // and any other title does nothing.
        if (title.equals("预计返利")) {
            getSelectData(1);//获取返利数据
        } else if (title.equals("预计积分")) {
            getSelectData(0);//获取积分数据
        } else if (title.equals("预计基金")) {
            getSelectData(0);//获取积分数据
        }
    }

    private void getSelectData(int type) {
        // Tags are fetched only while the list is empty. A failed fetch shows a toast and leaves
        // the list empty, so the next tap tries again. Once the list is filled, the type argument
        // no longer matters.
        if (popWindowList.size() == 0) {//第一次加载
            new RetrofitUtil(getSupportFragmentManager()).listSelectTags(type, new RetrofitUtil.onListener() {
                @Override
                public void OnListener(Object o) {
                    ListSelectTagsResultBean bean = (ListSelectTagsResultBean) o;
                    if (bean == null) {
                        ToastUtil.toast("数据获取失败");
                        return;
                    }
                    List<ListSelectTagsResultBean.DataBean> data = bean.getData();
                    if (data == null) {
                        ToastUtil.toast("数据获取失败");
                        return;
                    }
                    //重新赋值
                    ScreeningResultBean screeningBean = new ScreeningResultBean();
                    screeningBean.setName("账单类型");
                    List<ScreeningResultBean.SkuBean> list = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        ScreeningResultBean.SkuBean subBean = new ScreeningResultBean.SkuBean();
                        // btnSureClick parses this id with Integer.valueOf, so it must be a
                        // decimal integer string.
                        subBean.setId(data.get(i).getCodeX());
                        subBean.setName(data.get(i).getName());
                        // select is the pending tick in the panel and sureSelect the confirmed
                        // one; both start unticked.
                        subBean.setSelect(false);
                        subBean.setSureSelect(false);
                        list.add(subBean);
                    }
                    screeningBean.setSkuBeanList(list);
                    popWindowList.add(screeningBean);
                    showConditionPop();
                }
            });

        } else {//第二次不用加载
            showConditionPop();
        }
    }

    private ScreeningAdapter screeningAdapter;

    private void showConditionPop(){
        // The panel is built once; later calls only hand the data to the adapter again and show
        // it.
        if (payPopWindow == null) {
            View conditionView = LayoutInflater.from(this).inflate(R.layout.layout_condition_pop, null);
            payPopWindow = new CustomPopWindow
                    .PopupWindowBuilder(this)
                    .setView(conditionView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .enableBackgroundDark(true)
                    .setAnimationStyle(R.style.layoutConditionPop)
                    .setOutsideTouchable(false)
                    .create();
            conditionView.findViewById(R.id.ll_pop_dismiss).setOnClickListener(this);//筛选，关闭
            // Returning true consumes every touch on rl_pop, so those events end there instead of
            // passing to the views beneath it.
            conditionView.findViewById(R.id.rl_pop).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
            conditionView.findViewById(R.id.tv_sure).setOnClickListener(this);//确定
            conditionView.findViewById(R.id.tv_reset).setOnClickListener(this);//重置

            RecyclerView rvListSku = conditionView.findViewById(R.id.rv_list_sku);
            rvListSku.setLayoutManager(new LinearLayoutManager(this));
            screeningAdapter = new ScreeningAdapter();
            //添加时间
            View view = LayoutInflater.from(this).inflate(R.layout.layout_time_select, null);
            // The date-range row is the adapter's header. findID keeps its two text views, which
            // dissmiss, btnResetClick and btnSureClick use; those are reached only from panel
            // buttons, after this has run.
            screeningAdapter.setHeaderView(view);
            findID(view);

            rvListSku.setAdapter(screeningAdapter);



        }
        // The same popWindowList objects are passed each time, so the tick flags carry over from
        // one opening to the next.
        screeningAdapter.setmDatas(popWindowList);
        payPopWindow.showAtLocation(tvTime, Gravity.RIGHT, 0, 0);

    }
    /**
     * The text of these views is the pending date or its placeholder; btnSureClick copies it into
     * startTime and endTime.
     */
    TextView tvStartTime;//开始时间
    TextView tvEndTime;//结束时间
    private void findID(View view){
        tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);//开始时间
        tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);//结束时间
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
    }



    /**
     * Cancels pending edits: each tick goes back to its confirmed state, and both date views go
     * back to the confirmed text, grey for a placeholder and dark for a date. For example, ticking
     * a tag and picking a start date and then closing clears the tick and shows "开始时间" in grey
     * again, if no start date had been confirmed.
     */
    private void dissmiss() {
        for (ScreeningResultBean screeningBean : screeningAdapter.getmDatas()) {
            for (ScreeningResultBean.SkuBean subBean : screeningBean.getSkuBeanList()) {
                subBean.setSelect(subBean.isSureSelect());
            }
        }
        if (startTime.equals("开始时间")) {
            tvStartTime.setTextColor(getResources().getColor(R.color.tv_999));
        } else {
            tvStartTime.setTextColor(getResources().getColor(R.color.tv_333));
        }
        if (endTime.equals("结束时间")) {
            tvEndTime.setTextColor(getResources().getColor(R.color.tv_999));
        } else {
            tvEndTime.setTextColor(getResources().getColor(R.color.tv_333));
        }
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        payPopWindow.dissmiss();
    }

    /**
     * 重置按钮
     */
    private void btnResetClick() {
        // Clears only the pending state; the confirmed filter and the list stay the same until
        // confirm is pressed.
        tvStartTime.setText("开始时间");
        tvStartTime.setTextColor(getResources().getColor(R.color.tv_999));
        tvEndTime.setText("结束时间");
        tvEndTime.setTextColor(getResources().getColor(R.color.tv_999));
        for (ScreeningResultBean screeningResultBean : screeningAdapter.getmDatas()) {
            for (ScreeningResultBean.SkuBean skuBean : screeningResultBean.getSkuBeanList()) {
                skuBean.setSelect(false);
            }
        }
        screeningAdapter.notifyDataSetChanged();
    }

    /**
     * 确定按钮
     */
    private void btnSureClick() {
        // Rebuilds bill_type from the current ticks; e.g. ticked tags with ids "3" and "5" give
        // [3, 5].
        bill_type.clear();
        for (ScreeningResultBean screeningResultBean : screeningAdapter.getmDatas()) {
            for (ScreeningResultBean.SkuBean skuBean : screeningResultBean.getSkuBeanList()) {
                skuBean.setSureSelect(skuBean.isSelect());
                if (skuBean.isSureSelect()) {
                    bill_type.add(Integer.valueOf(skuBean.getId()));
                }
            }
        }
        // A placeholder is copied over as well; the list request turns it into "" when it builds
        // the request.
        startTime = tvStartTime.getText().toString();
        endTime = tvEndTime.getText().toString();
        // 筛选条件变化后从第一页重新加载
        page = 1;
        // A short page under the old filter may have turned load-more off.
        refreshLayout.setEnableLoadmore(true);
        listIntegralBillInfo2();
        // The panel is closed directly rather than through dissmiss, because pending and confirmed
        // state now match.
        payPopWindow.dissmiss();
    }


    /**
     * 年 月 日选择器
     */
    private void onHourPicker(TextView tvTime) {
        // The picked date string is written into the given view in dark text. It stays pending
        // until confirm.
        PickUtil pick = new PickUtil(this);
        pick.onYearMonthDayPicker(new onClickListener() {
            @Override
            public void OnListener(String toString) {
                tvTime.setTextColor(getResources().getColor(R.color.tv_333));
                tvTime.setText(toString);
            }
        });
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_predict_rebate;
    }
}
