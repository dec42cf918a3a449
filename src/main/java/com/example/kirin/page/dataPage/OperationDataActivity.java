/*
 * Operation-data screen. init sets up the title bar and inflates one clickable item_operation row
 * per entry of itemTitle into llItemClick. It then starts two requests: one fills the month and
 * quarter ratio and task figures. The other runs only when a non-zero shop id is stored and fills
 * the rank progress, counts and month number. onClick handles the title-bar views by id and the
 * rows by their index in llItemClick, opening RebateActivity, VouchersActivity or
 * AgentWebActivity.
 */
package com.example.kirin.page.dataPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.CompleteResultBean;
import com.example.kirin.bean.OperateDataResultBean;
import com.example.kirin.page.protocolPage.AgentWebActivity;
import com.example.kirin.page.rebatePage.RebateActivity;
import com.example.kirin.page.vouchersPage.VouchersActivity;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;

import java.util.HashMap;

/**
 * 运营数据
 */
public class OperationDataActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_item_click)
    LinearLayout llItemClick;

    /**
     * The order here fixes each row's index, which onClick maps to a destination (0 rebate, 1
     * vouchers, 2 gift vouchers, 3 points). Reordering or adding titles needs the same change in
     * onClick's second switch.
     */
    private String itemTitle[] = {
            "门店返利",
            "代金券",
            "赠券",
            "门店积分"
    };

    @BindView(R.id.tv_a_rank_progress)
    TextView tvARankProgress;
    @BindView(R.id.tv_a_rank_num)
    TextView tvARankNum;
    @BindView(R.id.tv_b_rank_progress)
    TextView tvBRankProgress;
    @BindView(R.id.tv_b_rank_num)
    TextView tvBRankNum;
    @BindView(R.id.tv_month_num)
    TextView tvMonthNum;
    @BindView(R.id.tv_finish_proportion)
    TextView tvFinishProportion;
    @BindView(R.id.tv_month_ratio)
    TextView tvMonthRatio;
    @BindView(R.id.tv_month_complete_task)
    TextView tvMonthCompleteTask;
    @BindView(R.id.tv_month_task)
    TextView tvMonthTask;
    @BindView(R.id.tv_quarter_ratio)
    TextView tvQuarterRatio;
    @BindView(R.id.tv_quarter_complete_task)
    TextView tvQuarterCompleteTask;
    @BindView(R.id.tv_quarter_task)
    TextView tvQuarterTask;


    @Override
    protected int getContentResid() {
        return R.layout.activity_operation_data;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingItemClick();
        getData();
    }


    private void settingItemClick() {

        for (int i = 0; i < itemTitle.length; i++) {
            // Passing the parent with attachToRoot false gives the row LinearLayout layout params
            // without attaching it, so the explicit addView below attaches it exactly once.
            View view = LayoutInflater.from(this).inflate(R.layout.item_operation, llItemClick, false);
            llItemClick.addView(view);

            setString(view, i);

        }

        // A second pass attaches the listener to every child of llItemClick, not only the rows
        // just added, so any child becomes clickable.
        for (int p = 0; p < llItemClick.getChildCount(); p++) {

            View view = llItemClick.getChildAt(p);
            view.setOnClickListener(this);

        }
    }

    private void setString(View view, int i) {

        TextView textView = view.findViewById(R.id.tv_title);
        String s = itemTitle[i];
        textView.setText(s);
    }

    /**
     * tv_address is wired as back and tv_time as the policy-support link, both handled in
     * onClick's first switch.
     */
    private void titleSetting() {
        setTitle("运营数据");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        findViewById(R.id.tv_time).setOnClickListener(this);
        setRight("政策支持", 0);
    }


    private void getData() {
        getOperateData();
        targetComplete();
    }


    private void getOperateData() {
        // The map stays empty, so the request carries no extra parameters.
        HashMap<String, String> map = new HashMap<>();
        RetrofitUtil util = new RetrofitUtil(getSupportFragmentManager());
        util.getOperateData(map, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                OperateDataResultBean bean = (OperateDataResultBean) data;
                OperateDataResultBean.DataBean dataBean = bean.getData();
                // A null data block leaves all six views with their layout text.
                if (dataBean == null) return;

                // Ratios get a percent sign appended, e.g. a month_ratio of 85 shows "85%".
                tvMonthRatio.setText(dataBean.getMonth_ratio() + "%");
                // String.valueOf turns the value into text; an int passed straight to setText
                // would be read as a string resource id.
                tvMonthCompleteTask.setText(String.valueOf(dataBean.getMonth_complete_task()));
                tvMonthTask.setText(String.valueOf(dataBean.getMonth_task()));
                tvQuarterRatio.setText(dataBean.getQuarter_ratio() + "%");
                tvQuarterCompleteTask.setText(String.valueOf(dataBean.getQuarter_complete_task()));
                tvQuarterTask.setText(String.valueOf(dataBean.getQuarter_task()));

            }
        });
    }


    /**
     * 目标及完成情况
     */
    private void targetComplete() {
        // A shop id of 0 means none is stored, and the request is skipped, leaving the rank views
        // untouched.
        int shopId = SharedPreferencesUtil.getShopId(this);
        if (shopId == 0) {
            return;
        }
        RetrofitUtil util = new RetrofitUtil();
        util.targetComplete(shopId, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                CompleteResultBean bean = (CompleteResultBean) data;
                if (bean == null) return;

                CompleteResultBean.DataBean dataBean = bean.getData();

                if (dataBean == null) return;

                // Each field is written only when present, so an absent value keeps whatever text
                // the view already has rather than showing empty or "null".
                if (!TextUtils.isEmpty(dataBean.getCompleted())) {
                    tvARankProgress.setText(dataBean.getCompleted());
                }
                if (dataBean.getScan_in_num() != null) {
                    tvARankNum.setText(String.valueOf(dataBean.getScan_in_num()));
                }
                if (!TextUtils.isEmpty(dataBean.getNext_complete())) {
                    tvBRankProgress.setText(dataBean.getNext_complete());
                }
                if (dataBean.getNext_scan_in_num() != null) {
                    tvBRankNum.setText(String.valueOf(dataBean.getNext_scan_in_num()));
                }
                if (!TextUtils.isEmpty(dataBean.getComplete_degrees())) {
                    // The degree is wrapped in a label, e.g. "60%" becomes "(完成60%)".
                    tvFinishProportion.setText("(完成" + dataBean.getComplete_degrees() + ")");
                }
                if (dataBean.getMonth_num() != null) {
                    tvMonthNum.setText(String.valueOf(dataBean.getMonth_num()));
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        // Title-bar views are matched by id first, and a match here does not stop the row lookup
        // below from running.
        int vId = v.getId();
        switch (vId) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_time:
                //政策支持
                startActivity(new Intent(this, AgentWebActivity.class)
                        .putExtra(StatusUtil.TITLE, "政策支持"));
                break;

        }
        // indexOfChild returns -1 for views that are not direct children of llItemClick, such as
        // the title-bar views, so they match no case in the second switch.
        int index = llItemClick.indexOfChild(v);
        switch (index) {
            // The rebate and points rows open the same RebateActivity and differ only in the
            // integral_type extra (6 here, 5 for points) and the title.
            case 0:
                //门店返利
                //弹出返利界面
                startActivity(new Intent(this, RebateActivity.class)
                        .putExtra("integral_type", 6)
                        .putExtra(StatusUtil.TITLE, "可用返利"));
                break;
            case 1:
                //代金券
                startActivity(new Intent(this, VouchersActivity.class)
                        .putExtra(StatusUtil.TITLE, "我的代金券"));
                break;
            // The vouchers and gift-voucher rows both open VouchersActivity and differ only in the
            // title extra.
            case 2:
                //赠券
                startActivity(new Intent(this, VouchersActivity.class)
                        .putExtra(StatusUtil.TITLE, "我的赠券"));

                break;
            case 3:
                //门店积分
                startActivity(new Intent(this, RebateActivity.class)
                        .putExtra("integral_type", 5)
                        .putExtra(StatusUtil.TITLE, "可用积分"));


                break;
        }
    }

}
