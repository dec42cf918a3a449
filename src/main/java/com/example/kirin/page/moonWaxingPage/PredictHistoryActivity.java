/*
 * Shows income-forecast history in one of two modes, chosen by the intent extra under
 * StatusUtil.TYPE. In mode 1 it lists one row per month, with an optional start and end month
 * filter. In mode 2 it lists one row per size for a single month and adds a total row at the end.
 * init reads the extras, sets up the title, list and header, then loads data. Tapping a row either
 * reopens this activity in mode 2 for that month or opens ScanInDetailActivity. A filter popup,
 * built on the first tap of tv_time, holds month views whose text is copied into startTime/endTime
 * only when the user confirms.
 */
package com.example.kirin.page.moonWaxingPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.MonthListResultBean;
import com.example.kirin.bean.ScreeningResultBean;
import com.example.kirin.interfac.onTimeSelectListener;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.page.salesExecutivePage.ScanInDetailActivity;
import com.example.kirin.page.shoppingPage.shoppingTwoPage.ScreeningAdapter;
import com.example.kirin.util.PickUtil;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * description 预测收益历史
 */

public class PredictHistoryActivity extends BaseActivity implements setOnClickListener, View.OnClickListener {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_shop_task_m)
    TextView tvShopTaskM;
    @BindView(R.id.tv_scan_in_num)
    TextView tvScanInNum;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    /**
     * Shared by both modes; init gives it the mode once, before any data arrives.
     */
    private PredictHistoryAdapter adapter;
    /**
     * Rebuilt on each confirm or reset from the ids of SKU entries whose confirmed flag is set.
     */
    private List<Integer> bill_type;
    /**
     * Read from the intent, defaulting to -1; the value 5 switches every label to points wording,
     * and any other value uses rebate wording.
     */
    private int integral_type;
    /**
     * In mode 2, the month this screen was opened for; it is sent with the detail request and
     * passed on to ScanInDetailActivity.
     */
    private String month;
    /**
     * Created on the first showConditionPop call and reused afterwards.
     */
    private CustomPopWindow appraisePopWindow;
    /**
     * type -1 失败 1 列表 2 明细
     */
    private int type;

    //筛选内容
    private List<ScreeningResultBean> popWindowList = new ArrayList<>();
    /**
     * Created together with the popup, so it is null until the filter has been opened once.
     */
    private ScreeningAdapter screeningAdapter;
    /**
     * Created lazily; it is shared by the month picker and the range check in btnSureClick.
     */
    private PickUtil pickUtil;
    /**
     * Committed filter bounds; while they hold placeholder text containing "时间", the request sends
     * an empty bound.
     */
    private String startTime = "开始时间";
    private String endTime = "结束时间";
    /**
     * Set by findID from the popup header, so both stay null until the popup is first shown.
     */
    TextView tvStartTime;
    TextView tvEndTime;

    @Override
    protected int getContentResid() {
        return R.layout.activity_predict_history;
    }

    @Override
    protected void init() {
        super.init();
        // A missing TYPE extra gives -1; init then stops before any setup, and onClick ignores
        // tv_time.
        type=getIntent().getIntExtra(StatusUtil.TYPE,-1);
        if (type==-1){
            return;
        }
        integral_type=getIntent().getIntExtra("integral_type",-1);
        month=getIntent().getStringExtra("month");
        titleSetting();
        settingRecyclerView();
        settingHead();
        getData();

        // On first launch the popup views are still null, so this only clears popWindowList.
        getSelectData();
    }

    private void titleSetting() {
        setTitle(getIntent().getStringExtra(StatusUtil.TITLE));
        setLeft("", R.mipmap.nav_button_back_black);
        if (type==1){
            // The filter entry is offered only for the month list.
            setRight("筛选",0);
        }
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter=new PredictHistoryAdapter();
        adapter.setType(type);
        rvList.setAdapter(adapter);
        adapter.setOnClickListener(this);
    }

    private void settingHead(){
        // The header column labels follow the same mode split as PredictHistoryAdapter.onBind, so
        // both must change together.
        if (type==1){
            tvAmount.setVisibility(View.VISIBLE);
            tvMonth.setText("月份");
            tvShopTaskM.setText("任务量");
            tvScanInNum.setText("进货量");
            tvAmount.setText(integral_type==5?"获得积分":"获得返利");
            tvExplain.setVisibility(View.GONE);
        }else{
            tvAmount.setVisibility(View.GONE);
            tvMonth.setText("尺寸");
            tvShopTaskM.setText("入库数 (条)");
            tvScanInNum.setText(integral_type==5?"积分数":"返利数");
            tvExplain.setVisibility(View.VISIBLE);
        }
    }

    private void getData() {
        if (type==1){
            accountMonthList();
        }else{
            accountScanDetail();
        }

    }

    private void accountMonthList() {
        // Both ternaries map a placeholder to "" and keep a picked "year-month" text as it is.
        new RetrofitUtil(getSupportFragmentManager()).accountMonthList(integral_type,startTime.contains("时间")?"":startTime,!endTime.contains("时间")?endTime:"", new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                MonthListResultBean bean= (MonthListResultBean) o;
                // A null result or null data list leaves the current rows unchanged.
                if (bean==null)return;
                List<MonthListResultBean.DataBean> data=bean.getData();
                if (data==null)return;
                adapter.setmDatas(data);
            }
        });
    }

    private void accountScanDetail() {
        // A null or empty month is sent as "".
        if (TextUtils.isEmpty(month)){
            month="";
        }
        new RetrofitUtil(getSupportFragmentManager()).accountScanDetail(integral_type,month, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                MonthListResultBean bean= (MonthListResultBean) o;
                if (bean==null)return;
                List<MonthListResultBean.DataBean> data=bean.getData();
                if (data==null)return;
                // The loop sums every row into a total; for example, rows with scan_in_num 3 and 5
                // and amounts 10 and 20 give a total row of 8 and 30.
                int scan_in_num=0;
                int amount=0;
                for (MonthListResultBean.DataBean bean1:data){
                    scan_in_num+=bean1.getScan_in_num();
                    amount+=bean1.getAmount();
                }
                MonthListResultBean.DataBean bean1=new MonthListResultBean.DataBean();
                bean1.setMonth("合计");
                bean1.setScan_in_num(scan_in_num);
                bean1.setAmount(amount);
                // The total goes last because the adapter treats the final position as the total
                // row and hides its detail link.
                data.add(bean1);
                adapter.setmDatas(data);
            }
        });
    }

    @Override
    public void OnClickListener(int position) {
        List<MonthListResultBean.DataBean> data=adapter.getmDatas();
        if (data==null)return;
        // Taps outside the current data range are dropped.
        if (position>=data.size() || position<0){
            return;
        }
        MonthListResultBean.DataBean bean=data.get(position);
        if (bean==null){
            return;
        }

        if(type==1){
            String month=bean.getMonth();
            // The month string is expected to contain exactly one "-" (year-month); the second
            // part becomes the month in the new title, and any other shape opens nothing.
            String[] split=month.split("-");
            if (split.length!=2)return;
            // Reopens this same activity with TYPE 2 and the tapped month, so the new instance
            // runs accountScanDetail for that month.
            startActivity(new Intent(this,PredictHistoryActivity.class)
                    .putExtra(StatusUtil.TITLE,split[1]+"月份"+(integral_type==5?"积分":"返利")+"明细")
                    .putExtra("integral_type",integral_type).putExtra("month",month).putExtra(StatusUtil.TYPE,2));
        }else{
            //跳转入库详情
            startActivity(new Intent(this, ScanInDetailActivity.class)
            .putExtra(StatusUtil.TITLE,bean.getGoods_size()+"寸入库详情")
            .putExtra("size",String.valueOf(bean.getGoods_size()))
            .putExtra("month",month));
        }

    }

    /**
     * One handler serves both ButterKnife-bound views (tv_time, tv_address) and the popup views
     * wired by hand in showConditionPop and findID.
     */
    @Override
    @OnClick({R.id.tv_time,R.id.tv_address})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_time:
                // In mode -1, init never ran its setup, so the popup is not opened.
                if (type==-1){
                    return;
                }
                showConditionPop();
                break;
            // Tapping the dim area cancels, which restores the last confirmed state.
            case R.id.ll_pop_dismiss:
                if (appraisePopWindow!=null){
                    dissmiss();
                }

                break;

            case R.id.tv_reset:
                btnResetClick();
                break;

            case R.id.tv_sure:
                // Passing true closes the popup only after validation passes and the reload has
                // started.
                btnSureClick(true);

                break;

            case R.id.tv_start_time:
                onHourPicker(tvStartTime);
                break;

            case R.id.tv_end_time:
                onHourPicker(tvEndTime);
                break;

            case R.id.tv_address:
                // tv_address finishes the activity.
                finish();
                break;
        }
    }

    /**
     * Resets both filter texts to their placeholders and grey colour, but only if the popup views
     * already exist.
     */
    private void getSelectData(){
        popWindowList.clear();

        if (tvStartTime!=null){
            startTime="开始时间";
            tvStartTime.setText(startTime);
            tvStartTime.setTextColor(getResources().getColor(R.color.tv_999));
        }
        if (tvEndTime!=null){
            endTime="结束时间";
            tvEndTime.setText(endTime);
            tvEndTime.setTextColor(getResources().getColor(R.color.tv_999));

        }

    }

    private void showConditionPop(){
        // The popup and its views are built once; later calls only refresh the list data and show
        // the popup again.
        if (appraisePopWindow==null){
            View view = LayoutInflater.from(this).inflate(R.layout.layout_condition_pop, null);
            appraisePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(view)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .enableBackgroundDark(true)
                    .setAnimationStyle(R.style.layoutConditionPop)
                    .setOutsideTouchable(false)
                    .create();
            view.findViewById(R.id.ll_pop_dismiss).setOnClickListener(this);
            // Returning true consumes every touch on rl_pop, so those touches are not passed on to
            // the views around it.
            view.findViewById(R.id.rl_pop).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            view.findViewById(R.id.tv_sure).setOnClickListener(this);
            view.findViewById(R.id.tv_reset).setOnClickListener(this);
            RecyclerView rvListSku=view.findViewById(R.id.rv_list_sku);
            rvListSku.setLayoutManager(new LinearLayoutManager(this));
            screeningAdapter=new ScreeningAdapter();
            // The time-range views live in a header row of the SKU list; findID must capture them
            // before any confirm, reset or cancel reads them.
            View headSelectView=LayoutInflater.from(this).inflate(R.layout.layout_time_select,null);
            screeningAdapter.setHeaderView(headSelectView);
            findID(headSelectView);
            rvListSku.setAdapter(screeningAdapter);
        }
        screeningAdapter.setmDatas(popWindowList);
        // The popup is anchored to tvTime with right gravity and is sized to fill the screen.
        appraisePopWindow.showAtLocation(tvTime, Gravity.RIGHT, 0, 0);
    }

    private void findID(View view){
        tvStartTime=view.findViewById(R.id.tv_start_time);
        tvEndTime=view.findViewById(R.id.tv_end_time);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
    }

    /**
     * Cancel path: each SKU's pending selection is set back to its confirmed flag, and both time
     * views show the committed startTime/endTime again.
     */
    private void dissmiss(){
        List<ScreeningResultBean> list=screeningAdapter.getmDatas();
        for (ScreeningResultBean screeningResultBean:list){
            List<ScreeningResultBean.SkuBean> skuBeans=screeningResultBean.getSkuBeanList();
            for (ScreeningResultBean.SkuBean skuBean:skuBeans){
                skuBean.setSelect(skuBean.isSureSelect());
            }
        }

        if(startTime.equals("开始时间")){
            tvStartTime.setTextColor(getResources().getColor(R.color.tv_999));
        }

        if(endTime.equals("结束时间")){
            tvEndTime.setTextColor(getResources().getColor(R.color.tv_999));
        }
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        appraisePopWindow.dissmiss();
    }
    /**
     * Confirm path: pending selections become confirmed and their ids go into bill_type, then the
     * texts are read into startTime/endTime and checked.
     */
    private void btnSureClick(boolean isDismiss) {
        if (bill_type==null){
            bill_type=new ArrayList<>();
        }else{

            bill_type.clear();
        }
        List<ScreeningResultBean> list=screeningAdapter.getmDatas();
        for (ScreeningResultBean screeningResultBean:list){
            List<ScreeningResultBean.SkuBean> skuBeans=screeningResultBean.getSkuBeanList();
            for (ScreeningResultBean.SkuBean skuBean:skuBeans){
                skuBean.setSureSelect(skuBean.isSelect());
                if (skuBean.isSureSelect()){
                    bill_type.add(skuBean.getId());

                }
            }
        }
        startTime=tvStartTime.getText().toString();
        endTime=tvEndTime.getText().toString();
        // The range is checked only when both ends are picked; if judgmentTime rejects it, nothing
        // reloads and the popup stays open.
        if(!startTime.equals("开始时间") && !endTime.equals("结束时间") ){
            if (pickUtil==null){
                pickUtil=new PickUtil(this);
            }
            if (!pickUtil.judgmentTime(startTime,endTime)){
                return;
            }
        }
        // Placeholder texts contain "时间", so an end left unpicked shows a toast and stops here.
        if (startTime.contains("时间")){
            ToastUtil.toast("请选择开始时间");
            return;
        }
        if (endTime.contains("时间")){
            ToastUtil.toast("请选择结束时间");
            return;
        }
        // getData reads the newly committed startTime/endTime.
        getData();
        if(isDismiss)
            appraisePopWindow.dissmiss();
    }

    /**
     * Clears both times and every selection, refreshes the list, then runs the confirm logic with
     * the popup kept open.
     */
    private void btnResetClick(){
        startTime="开始时间";
        tvStartTime.setText(startTime);
        tvStartTime.setTextColor(getResources().getColor(R.color.tv_999));
        endTime="结束时间";
        tvEndTime.setText(endTime);
        tvEndTime.setTextColor(getResources().getColor(R.color.tv_999));
        if (bill_type==null){
            bill_type=new ArrayList<>();
        }else{

            bill_type.clear();
        }
        List<ScreeningResultBean> list=screeningAdapter.getmDatas();
        for (ScreeningResultBean screeningResultBean:list){
            List<ScreeningResultBean.SkuBean> skuBeans=screeningResultBean.getSkuBeanList();
            for (ScreeningResultBean.SkuBean skuBean:skuBeans){
                skuBean.setSelect(false);
                skuBean.setSureSelect(false);
            }
        }
        screeningAdapter.notifyDataSetChanged();
        btnSureClick(false);
    }

    /**
     * The parameter shadows the tvTime field; the picked value is written only to the given view
     * and is not committed until confirm.
     */
    private void onHourPicker(final TextView tvTime) {
        if (pickUtil==null){
            pickUtil=new PickUtil(this);
        }
        pickUtil.onYearMonthPicker(0, 0, new onTimeSelectListener() {
            @Override
            public void OnTimeSelectListener(String year, String month) {
                tvTime.setTextColor(getResources().getColor(R.color.tv_333));
                // The text is written as "year-month", the same form btnSureClick reads and the
                // month request sends.
                tvTime.setText(year+"-"+month);
            }
        });
    }


}
