/*
 * Shows the wallet balance screen: a fixed three-row menu in a RecyclerView and four amount fields
 * filled from a server call. init sets the title bar, builds the list and adapter, then getData
 * fills the menu rows and requests the amounts. Row taps and the recharge button open other
 * screens unless the stored demo status equals 1, in which case a toast refuses them. The advance
 * row passes the currently displayed advance amount text to AdvanceActivity.
 */
package com.example.kirin.page.balancePage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.AmountInfoResultBean;
import com.example.kirin.bean.PayWayResultBean;
import com.example.kirin.page.authenticationInfoPage.AuthenticationInfoActivity;
import com.example.kirin.page.fundRunningPage.FundRunningActivity;
import com.example.kirin.page.protocolPage.AgentWebActivity;
import com.example.kirin.page.rechargePage.RechargeActivity;
import com.example.kirin.page.walletSafetyPage.WalletSafetyActivity;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BalanceActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_own_amount)
    TextView tvOwnAmount;
    @BindView(R.id.tv_other_amount)
    TextView tvOtherAmount;
    @BindView(R.id.tv_advance_amount)
    TextView tvAdvanceAmount;
    /**
     * Menu rows, rebuilt by getData; the adapter is handed this same list instance.
     */
    List<PayWayResultBean> list;
    private BalanceAdapter adapter;

    /**
     * Parallel to imgList: index i of each forms row i, and onItemClick relies on this order (0
     * fund flow, 1 authentication info, 2 security). imgList must be at least as long as title or
     * getData throws.
     */
    String[] title = new String[]{"资金流水", "认证信息", "安全"};
    int[] imgList = new int[]{R.mipmap.balance_icon_money, R.mipmap.balance_icon_certification, R.mipmap.balance_icon_security};

    @Override
    protected int getContentResid() {
        return R.layout.activity_balance;
    }

    @Override
    protected void init() {
        super.init();

        titleSetting();
        settingRecyclerView();
        getData();
    }

    private void titleSetting() {
        setTitle("余额");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator)rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BalanceAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void getData() {
        // The list is reused on later calls and cleared first, so rows are not duplicated; with
        // three titles it always ends with three rows.
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }

        for (int i = 0; i < title.length; i++) {
            list.add(new PayWayResultBean(title[i], imgList[i]));
        }

        adapter.setmDatas(list);
        // The amount request is separate from the static rows, so the menu still shows when the
        // request fails or returns no data.
        amountInfo();
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onItemClick(int position, Object o) {
        // Demo status 1 blocks all three destinations with a toast; for any other status a
        // position outside 0 to 2 simply does nothing.
        if (SharedPreferencesUtil.getDemoStatus(this) != 1) {
            switch (position) {
                case 0:
                    startActivity(new Intent(this, FundRunningActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(this, AuthenticationInfoActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(this, WalletSafetyActivity.class));
                    break;
            }
        } else {
            ToastUtil.toast("此功能未被授权");
        }
    }

    @OnClick({R.id.tv_agreement, R.id.ll_advance, R.id.tv_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                startActivity(new Intent(this, AgentWebActivity.class).putExtra(StatusUtil.TITLE, "连连银通支付结算服务协议"));
                break;
            case R.id.ll_advance:
                // Sends the text currently shown in tvAdvanceAmount, so before amountInfo has
                // answered this is whatever text the layout started with.
                startActivity(new Intent(this, AdvanceActivity.class).putExtra("AdvanceAmount", tvAdvanceAmount.getText().toString()));
                break;
            case R.id.tv_recharge:
                if (SharedPreferencesUtil.getDemoStatus(this) != 1) {
                    startActivity(new Intent(this, RechargeActivity.class).putExtra("trade_type", StatusUtil.YECZ));
                } else {
                    ToastUtil.toast("此功能未被授权");
                }
                break;
        }
    }

    private void amountInfo() {

        new RetrofitUtil(getSupportFragmentManager()).amountInfo(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                AmountInfoResultBean bean = (AmountInfoResultBean) data;
                // A null response or null data leaves all four amounts unchanged, with no message
                // to the user.
                if (bean == null) {
                    return;
                }

                AmountInfoResultBean.DataBean dataBean = bean.getData();
                if (dataBean == null) {
                    return;
                }

                // Each amount is formatted and written into its own TextView by
                // PublicUtils.dealDouble.
                PublicUtils.dealDouble(tvTotalAmount, dataBean.getTotal_amount());
                PublicUtils.dealDouble(tvOwnAmount, dataBean.getOwn_amount());
                PublicUtils.dealDouble(tvOtherAmount, dataBean.getOther_amount());
                PublicUtils.dealDouble(tvAdvanceAmount, dataBean.getAdvance_amount());
            }
        });
    }
}
