/*
 * Shows three account amounts above two tabs, a billing-detail list and a repaid-order list, and
 * opens the repayment or agreement screen on tap. init sets the title and colored hint, builds
 * both tabs, then fetches the amounts. The fetched state field gates the repay button, which does
 * nothing while state is 0. The amounts are fetched again whenever an EventBus MessageEvent with
 * the string "LimitActivity" or "refreshOrder" arrives; BillingDetailsFragment posts the first on
 * pull-to-refresh.
 */
package com.example.kirin.page.limitPage;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.MyAppLocation;
import com.example.kirin.bean.IouAccountLimitInfoResultBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.page.protocolPage.AgreementActivity;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * @ClassName: LimitActivity
 */
public class LimitActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tl)
    SlidingTabLayout tl;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_reimbursement)
    TextView tvReimbursement;
    @BindView(R.id.tv_usable_amount)
    TextView tvUsableAmount;
    @BindView(R.id.tv_executed_amount)
    TextView tvExecutedAmount;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles in the same order as the fragments added in settingTabLayout.
     */
    private String[] mTitles = {"账单明细", "已还款订单"};
    /**
     * Zero until a response sets it, so the repay tap is ignored until data has loaded and state
     * is nonzero.
     */
    private int state;

    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingTabLayout();
        getdata();
    }

    private void titleSetting() {
        setTitle("我的额度");
        setLeft("", R.mipmap.nav_button_back_black);
        // This title-bar view acts as the back button: onClick finishes the activity.
        findViewById(R.id.tv_address).setOnClickListener(this);
        SpannableString spannableString = new SpannableString(MyAppLocation.getInstance().getResources().getText(R.string.limit_hint));
        // Colors the first four characters of the hint text; the span covers indices 0 to 4
        // exclusive.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EB3218")), 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvHint.setText(spannableString);
    }

    private void settingTabLayout() {
        mFragments.add(new BillingDetailsFragment());
        mFragments.add(new ReturnOrderFragment());
        // The titles and fragment list are paired by index to build the pager tabs.
        tl.setViewPager(vp, mTitles, this, mFragments);
        tl.setCurrentTab(0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                finish();
                break;
        }
    }

    @OnClick({R.id.tv_reimbursement, R.id.tv_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reimbursement:
                // Ignored while state is 0, whether because the response has not arrived or
                // because it reported 0.
                if (state == 0)
                    return;
                startActivity(new Intent(LimitActivity.this, MineBillActivity.class));
                break;
            case R.id.tv_hint:
                // Opens the agreement screen with a title extra and a "VISIBLE" extra.
                startActivity(new Intent(LimitActivity.this, AgreementActivity.class)
                        .putExtra("VISIBLE", "隐藏")
                        .putExtra(StatusUtil.TITLE, "欠条服务协议"));
                break;
        }
    }

    private void getdata() {
        new RetrofitUtil().getIouAccountLimitInfo(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                IouAccountLimitInfoResultBean bean = (IouAccountLimitInfoResultBean) o;
                // A null response or data leaves state and the displayed amounts as they were.
                if (bean == null) return;
                IouAccountLimitInfoResultBean.DataBean dataBean = bean.getData();
                if (dataBean == null) return;
                state = dataBean.getState();
                // State 0 shows the not-opened background and label; any other value shows the
                // repay-now background and label.
                if (state == 0) {
                    tvReimbursement.setBackgroundResource(R.mipmap.lines_not_open);
                    tvReimbursement.setText("未开通");
                } else {
                    tvReimbursement.setBackgroundResource(R.mipmap.lines_reimbursement);
                    tvReimbursement.setText("立即还款");
                }
                tvUsableAmount.setText(String.valueOf(dataBean.getUsable_amount()));
                tvExecutedAmount.setText(String.valueOf(dataBean.getExecuted_amount()));
                tvTotalAmount.setText(String.valueOf(dataBean.getTotal_amount()));
            }
        });
    }

    @Override
    public void messageEventBus(MessageEvent messageEvent) {
        super.messageEventBus(messageEvent);
        // Both event tags lead to the same reload of the amounts.
        if (messageEvent.getString().equals("LimitActivity")) {
            getdata();
        } else if (messageEvent.getString().equals("refreshOrder")) {
            getdata();
        }

    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_limit;
    }


}
