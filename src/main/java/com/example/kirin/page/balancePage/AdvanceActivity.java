/*
 * Shows the dealer's advance-payment balance, taking the dealer name from SharedPreferencesUtil
 * and the amount from the "AdvanceAmount" intent extra. Clicks on tv_address close the page,
 * tv_time opens AdvanceListActivity, and tv_push opens RechargeActivity with the trade type
 * StatusUtil.YFKCZ.
 */
package com.example.kirin.page.balancePage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.page.rechargePage.RechargeActivity;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;

/**
 * 预付款页面
 */
public class AdvanceActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_dealer_name)
    TextView tvDealerName;
    @BindView(R.id.tv_advance_amount)
    TextView tvAdvanceAmount;

    @Override
    protected void init() {
        super.init();
        settingTitle();
        tvDealerName.setText(SharedPreferencesUtil.getDealerName(this));
        // The amount is shown as passed, after a yuan sign. If the extra is absent, getStringExtra
        // returns null and the text reads "¥null".
        tvAdvanceAmount.setText("¥" + getIntent().getStringExtra("AdvanceAmount"));
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_advance;
    }

    private void settingTitle() {
        setTitle("预付款");
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("余额明细", 0);
    }

    /**
     * tv_address and tv_time are the title-bar items configured in settingTitle, so this handler
     * depends on the base layout using those ids.
     */
    @OnClick({R.id.tv_address, R.id.tv_time, R.id.tv_push})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_time://余额明细
                startActivity(new Intent(this, AdvanceListActivity.class));
                break;
            case R.id.tv_push:
                startActivity(new Intent(this, RechargeActivity.class).putExtra("trade_type", StatusUtil.YFKCZ));
                break;
        }
    }
}
