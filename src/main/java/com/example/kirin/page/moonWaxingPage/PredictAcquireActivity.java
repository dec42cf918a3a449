/*
 * Shows the current month's expected points or rebate for one integral_type, with a list of past
 * months below it. init reads integral_type from the intent, sets up the title bar and the list,
 * then starts two independent requests. accountTask fills the header text, the progress bar and
 * the month fields, and accountMonthList feeds PredictAcquireAdapter. The adapter reports taps on
 * a row's detail view back through OnClickListener. Both that path and the header buttons open
 * PredictHistoryActivity, with type 1 for history and type 2 for one month's details. A type of 5
 * selects points (积分) wording; any other value selects rebate (返利) wording.
 */
package com.example.kirin.page.moonWaxingPage;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.AccountTaskResultBean;
import com.example.kirin.bean.MonthListResultBean;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.page.shoppingPage.shoppingTwoPage.TireTwoActivity;
import com.example.kirin.ui.RulePopWindow;
import com.example.kirin.util.ArithUtil;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class PredictAcquireActivity extends BaseActivity implements setOnClickListener {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_scan_in)
    TextView tvScanIn;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_shop_task_m)
    TextView tvShopTaskM;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_headline)
    TextView tvHeadline;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_back)
    ImageView imgBack;

    /**
     * Created in settingRecyclerView, which runs before getData, because both the month-list
     * callback and OnClickListener go through it.
     */
    private PredictAcquireAdapter adapter;
    /**
     * Copied from the intent extra. A value of 5 selects the points wording and images, other
     * values select rebate, and -1 (extra absent) stops init early.
     */
    private int integral_type;
    /**
     * month holds the server's year-month string and monthStr holds its month part without a
     * leading zero. Both stay null until accountTask's callback runs, and the tv_detail click
     * reads them.
     */
    private String month, monthStr;

    @Override
    protected void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        integral_type = getIntent().getIntExtra("integral_type", -1);
        // Without the extra, nothing is configured or requested and the layout stays as inflated.
        if (integral_type == -1)
            return;
        titleSetting();
        settingRecyclerView();
        getData();
    }

    private void titleSetting() {
        setTitle(integral_type == 5 ? "预计积分" : "预计返利");
        setLeft("", R.mipmap.nav_button_back_black);
        rlTitle.setBackgroundResource(R.color.scan_title_back);
        setRight(integral_type == 5 ? "积分规则" : "返利规则", 0);
        tvHeadline.setText(integral_type == 5 ? "积分任务" : "返利任务");
        BindImageUtils.activityImage(imgBack, integral_type == 5 ? R.mipmap.bg_predict_integral : R.mipmap.bg_predict_rebate);
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PredictAcquireAdapter();
        adapter.setIntegral_type(integral_type);
        rvList.setAdapter(adapter);
        // The activity itself receives row taps; see OnClickListener.
        adapter.setOnClickListener(this);
    }

    private void getData() {
        accountTask();
        accountMonthList();
    }

    private void accountTask() {
        new RetrofitUtil(getSupportFragmentManager()).accountTask(integral_type, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                // The result arrives as an untyped Object and is cast. A null bean or null data
                // leaves the header unchanged.
                AccountTaskResultBean resultBean = (AccountTaskResultBean) o;
                if (resultBean == null) return;
                AccountTaskResultBean.DataBean dataBean = resultBean.getData();
                if (dataBean == null) return;
                month = dataBean.getMonth();
                // month is expected as year-month. For example, "YYYY-07" splits to ["YYYY",
                // "07"]. The leading zero is then dropped, so monthStr becomes "7" and the label
                // reads 7月数据.
                String[] array = month.split("-");
                monthStr = array[1];
                if (monthStr.startsWith("0"))
                    monthStr = monthStr.replace("0", "");
                tvMonth.setText(monthStr + "月数据");
                tvShopTaskM.setText(dataBean.getScan_in_num() + "/" + dataBean.getShop_type_task());
                // Reaching or passing the target shows the finished message with the amount.
                // Otherwise the text states how many more stock-ins are needed: a target of 10
                // with 6 scanned shows 4. In both cases the number is rendered red through
                // Html.fromHtml.
                if (dataBean.getScan_in_num() >= dataBean.getShop_type_task()) {
                    tvScanIn.setText(Html.fromHtml("任务已完成，预计可获得 <font color='#EB3218'>" + dataBean.getAmount() + " </font>" + (integral_type == 5 ? "积分" : "返利") + "！"));
                } else {
                    tvScanIn.setText(Html.fromHtml("再入库 <font color='#EB3218'>" + (dataBean.getShop_type_task() - dataBean.getScan_in_num()) + " </font>条您最低可拿到 <font color='#EB3218'>" + dataBean.getAmount() + " </font>" + (integral_type == 5 ? "积分" : "返利") + "，快去完成吧！"));
                }
                // The scanned-to-target ratio, times 100 and rounded, drives the secondary
                // progress. For example, 3 of 4 gives 0.75 and then 75.
                double div = ArithUtil.div(dataBean.getScan_in_num(), dataBean.getShop_type_task(), 2);
                progressBar.setSecondaryProgress((int) Math.round(div * 100));
            }
        });
    }

    private void accountMonthList() {
        new RetrofitUtil(getSupportFragmentManager()).accountMonthList(integral_type, "", "", new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                MonthListResultBean resultBean = (MonthListResultBean) o;
                if (resultBean == null) return;
                List<MonthListResultBean.DataBean> dataBeanList = resultBean.getData();
                if (dataBeanList == null) return;
                // Replaces the adapter's rows. A null result keeps the previous rows.
                adapter.setmDatas(dataBeanList);
            }
        });
    }

    /*
     * 明细
     * */
    @Override
    public void OnClickListener(int position) {
        // The guards reject a missing list, an out-of-range position, a null row, or a month that
        // does not split into exactly two parts. In any of these cases a tap on that row does
        // nothing.
        List<MonthListResultBean.DataBean> list = adapter.getmDatas();
        if (list == null) return;
        if (position < 0 || position >= list.size()) return;
        MonthListResultBean.DataBean bean = list.get(position);
        if (bean == null) return;
        String month = bean.getMonth();
        String[] array = month.split("-");
        if (array.length != 2) return;
        // Type 2 plus the row's month asks for that month's details. The title is the month part,
        // then 月份, then the points or rebate word, then 明细.
        startActivity(new Intent(this, PredictHistoryActivity.class)
                .putExtra(StatusUtil.TITLE, array[1] + "月份" + (integral_type == 5 ? "积分" : "返利") + "明细")
                .putExtra("integral_type", integral_type)
                .putExtra("month", month)
                .putExtra(StatusUtil.TYPE, 2));
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_predict_acquire;
    }

    @OnClick({R.id.tv_time, R.id.tv_address, R.id.tv_more, R.id.tv_detail, R.id.tv_push})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // Chooses the rule popup by the label's text rather than by integral_type. Text
                // containing 积分 shows StatusUtil.yjjfRule; anything else shows yjflRule.
                if (tvTime.getText().toString().contains("积分"))
                    new RulePopWindow().showWebPop(this, tvTime, StatusUtil.yjjfRule);
                else
                    new RulePopWindow().showWebPop(this, tvTime, StatusUtil.yjflRule);
                break;
            // Acts as the back action and closes this screen.
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_more:
                // Type 1 with no month opens the full history.
                startActivity(new Intent(this, PredictHistoryActivity.class)
                        .putExtra(StatusUtil.TITLE, "历史记录")
                        .putExtra("integral_type", integral_type)
                        .putExtra(StatusUtil.TYPE, 1));
                break;
            case R.id.tv_detail:
                // Uses the month fields stored by accountTask, so the title and month depend on
                // that callback having already run.
                startActivity(new Intent(this, PredictHistoryActivity.class)
                        .putExtra(StatusUtil.TITLE, monthStr + "月份" + (integral_type == 5 ? "积分" : "返利") + "明细")
                        .putExtra("integral_type", integral_type)
                        .putExtra("month", month)
                        .putExtra(StatusUtil.TYPE, 2));
                break;
            case R.id.tv_push:
                startActivity(new Intent(this, TireTwoActivity.class).putExtra("activityId", 0));
                break;
        }
    }
}
