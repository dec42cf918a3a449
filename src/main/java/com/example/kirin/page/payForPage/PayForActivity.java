/*
 * Shows the payment screen for one order. init reads trade_sn, trade_type and order_price from the
 * launching Intent and fills PayForAdapter with fixed payment rows. When the stored wallet status
 * equals W_NORMAL, it asynchronously puts a balance row at the top. Tapping a row makes it the
 * single selected one. The buy button maps that row's title to an AccpAccountTradeType name in
 * pay_type and starts the matching payment path. The balance path fetches a random key and key
 * material, shows PayPasswordDialog, and receives the entered string back through
 * onBtnStringClick, which calls shopPay.
 */
package com.example.kirin.page.payForPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.example.kirin.base.MyAppLocation;
import com.example.kirin.bean.AmountInfoResultBean;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.LoginResultBean;
import com.example.kirin.bean.PayWayResultBean;
import com.example.kirin.bean.RandomRequestBean;
import com.example.kirin.bean.RandomResultBean;
import com.example.kirin.dialog.PayPasswordDialog;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.enumerate.AccpAccountTradeType;
import com.example.kirin.interfac.setOnBtnStringClick;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.page.protocolPage.AgreementActivity;
import com.example.kirin.url.Url;
import com.example.kirin.util.OnClickUtils;
import com.example.kirin.util.PayUtil;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.StringUtil;
import com.example.kirin.util.TimeUtil;
import com.example.kirin.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述 支付
 */

public class PayForActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener, setOnBtnStringClick {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;

    /**
     * settingPayList pairs payTitle and payImage by index, so both arrays need the same length.
     * payBuy later matches on these title texts.
     */
    private String[] payTitle = new String[]{"微信支付", "支付宝支付"};
    private int[] payImage = new int[]{R.mipmap.zhifubao, R.mipmap.weixn};
    private PayForAdapter adapter;
    List<PayWayResultBean> payList;

    /**
     * Order number from the Intent, sent by every payment path. orderIou refuses to run when it is
     * empty.
     */
    private String trade_sn;
    /**
     * Set from getRandom's response and passed to shopPay. Before getRandom succeeds it is null,
     * which is also what the non-balance shopPay call gets.
     */
    private String random_key;
    private int trade_type;
    private double order_price;

    /**
     * judgeBT compares this with order_price. The QT path goes on only when it is at least the
     * order price.
     */
    private BigDecimal usable_amount;
    /**
     * 0 makes judgeBT open the agreement screen (request code 1000) instead of calling orderIou.
     */
    private int user_agreeent;

    private TimeUtil timeUtil;

    @Override
    protected void init() {
        super.init();
        trade_sn = getIntent().getStringExtra("trade_sn");
        trade_type = getIntent().getIntExtra("trade_type", 0);
        titleSetting();
        settingRecyclerView();
        getData();
        // A missing extra defaults to 0, which is then shown through moneyNeedTwo.
        order_price = getIntent().getDoubleExtra("order_price", 0);
        if (timeUtil == null) {
            timeUtil = new TimeUtil();
        }
        tvOrderPrice.setText(StringUtil.moneyNeedTwo(order_price));
    }

    private void titleSetting() {
        setTitle("支付");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PayForAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void getData() {
        settingPayListLength();
    }

    /**
     * The fixed rows are built first. The balance row comes later from the network and is inserted
     * at index 0, so it ends up above them.
     */
    private void settingPayListLength() {
        settingPayList();
        //钱包支付
        if (SharedPreferencesUtil.getWalletStatus(this).equals(StatusUtil.W_NORMAL)) {
            amountInfo();
        }
    }

    private void settingPayList() {
        // Clearing a reused list keeps a repeated call from duplicating rows.
        if (payList == null) {
            payList = new ArrayList<>();
        } else {
            payList.clear();
        }
        for (int i = 0; i < payTitle.length; i++) {
            payList.add(new PayWayResultBean(payTitle[i], payImage[i], false));
        }
        adapter.setmDatas(payList);
    }

    @Override
    public void onClick(View v) {
        confirmReceiptDialog();
    }

    @OnClick(R.id.tv_pay_buy)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_buy:
                // When isFastDoubleClick returns true, the press is dropped so payBuy is not
                // started twice.
                if (OnClickUtils.isFastDoubleClick(R.id.add_shopping_cart)) {
                    break;
                }
                payBuy();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position, Object t) {
        // Positions past the list are ignored. With two rows, position 2 does nothing.
        if (position < payList.size()) {
            PayWayResultBean payWayResultBean = payList.get(position);
            if (payWayResultBean != null) {
                // Every row is cleared before the tapped one is set, so at most one row is
                // selected.
                for (PayWayResultBean p : payList) {
                    p.setPay_select(false);
                }
                payWayResultBean.setPay_select(true);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is consumed. Returning true skips the default
        // finish, so the page closes only through the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            confirmReceiptDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void confirmReceiptDialog() {
        PromptHDialog promptHDialog = new PromptHDialog();
        promptHDialog.getDialog(getSupportFragmentManager(), "确认离开支付", "继续支付", "确认离开");
        promptHDialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Position 0 from the dialog finishes the activity; any other position keeps the
                // user on the payment page.
                switch (position) {
                    case 0:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void amountInfo() {
        RetrofitUtil httpUtil = new RetrofitUtil(getSupportFragmentManager());
        httpUtil.amountInfo(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                AmountInfoResultBean bean = (AmountInfoResultBean) o;
                if (bean == null) {
                    return;
                }
                AmountInfoResultBean.DataBean data = bean.getData();
                if (data == null) {
                    return;
                }
                // The balance label shows own_amount when trade_type is JFOrder and total_amount
                // otherwise, formatted by dealDouble. The second string becomes the row's
                // subtitle. Inserting at 0 shifts the two fixed rows from positions 0 and 1 to 1
                // and 2.
                adapter.getmDatas().add(0, new PayWayResultBean("余额支付(可用" + "¥" + PublicUtils.dealDouble(trade_type == StatusUtil.JFOrder ? data.getOwn_amount() : data.getTotal_amount()) + ")", "经销商充值不可用于积分商品", R.mipmap.icon_pay_balance, false));
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Kept across presses. If no row is selected on a later press, it still holds the value from
     * the earlier match.
     */
    private String pay_type;

    private void payBuy() {
        // The first selected row decides. contains is used because the balance label has the
        // available amount appended after its prefix.
        for (PayWayResultBean payWayResultBean : adapter.getmDatas()) {
            if (payWayResultBean.isPay_select()) {
                if (payWayResultBean.getPay_way().contains("微信支付")) {
                    pay_type = AccpAccountTradeType.WX.name();
                } else if (payWayResultBean.getPay_way().contains("支付宝支付")) {
                    pay_type = AccpAccountTradeType.ZFB.name();
                } else if (payWayResultBean.getPay_way().contains("余额支付")) {
                    pay_type = AccpAccountTradeType.BALANCE.name();
                } else if (payWayResultBean.getPay_way().contains("欠条支付")) {
                    pay_type = AccpAccountTradeType.QT.name();
                }
                break;
            }
        }
        if (TextUtils.isEmpty(pay_type)) {
            ToastUtil.toast("请选择支付方式");
            return;
        }
        // WX goes to payByWx and ZFB to shopPay with an empty password. BALANCE first needs the
        // password dialog via getRandom, and QT is checked by judgeBT.
        if (pay_type.equals(AccpAccountTradeType.WX.name())) {
            payByWx();
        } else if (pay_type.equals(AccpAccountTradeType.ZFB.name())) {
            shopPay("");
        } else if (pay_type.equals(AccpAccountTradeType.BALANCE.name())) {
            getRandom();
        } else if (pay_type.equals(AccpAccountTradeType.QT.name())) {
            judgeBT();
        }
    }


    //微信支付
    private void payByWx() {
        // order_price is passed for both amount parameters. target_account_name comes straight
        // from the Intent and may be null.
        PayUtil.payByWx(this, order_price, order_price, trade_sn, trade_type, getIntent().getStringExtra("target_account_name"), pay_type, "", "");
    }


    //欠条支付
    private void judgeBT() {
        // With usable_amount 100.00 and order_price 99.5 the path continues; with 50 it shows the
        // insufficient-balance toast.
        if (usable_amount.doubleValue() >= order_price) {
            if (user_agreeent == 0) {
                startActivityForResult(new Intent(this, AgreementActivity.class)
                        .putExtra("VISIBLE", "展示")
                        .putExtra(StatusUtil.TITLE, "欠条服务协议"), 1000);
            } else {
                orderIou();
            }
        } else {
            ToastUtil.toast("余额不足，请选择其他支付方式");
        }
    }


    private void orderIou() {
        // Each failed precondition shows the same failure toast and returns before any network
        // call.
        if (TextUtils.isEmpty(trade_sn)) {
            ToastUtil.toast("订单支付失败");
            return;
        }
        List<LoginResultBean> accountList = SharedPreferencesUtil.getLoginResultBean(MyAppLocation.getInstance());
        if (accountList == null) {
            ToastUtil.toast("订单支付失败");
            return;
        }
        // The uid of the first stored login entry identifies the payer.
        LoginResultBean loginResultBean = accountList.get(0);
        if (loginResultBean == null) {
            ToastUtil.toast("订单支付失败");
            return;
        }
        LoginResultBean.DataBean data = loginResultBean.getData();
        if (data == null) {
            ToastUtil.toast("订单支付失败");
            return;
        }
        RetrofitUtil httpUtil = new RetrofitUtil(getSupportFragmentManager());
        httpUtil.orderIou(String.valueOf(data.getUid()), trade_sn, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean bean = (BaseResultBean) o;
                if (bean == null) {
                    ToastUtil.toast("订单支付失败");
                    return;
                }
                // Success hands off to selectPayResult with QTOrder. On failure, msg is shown, or
                // message if msg is empty. If both are empty, nothing is shown.
                if (bean.isSuccess()) {
                    PayUtil.selectPayResult(PayForActivity.this, 0, order_price, "", StatusUtil.QTOrder);
                } else {
                    if (!TextUtils.isEmpty(bean.getMsg())) {
                        ToastUtil.toast(bean.getMsg());
                    } else if (!TextUtils.isEmpty(bean.getMessage())) {
                        ToastUtil.toast(bean.getMessage());
                    }
                }
            }
        });
    }


    private PayPasswordDialog dialog;

    private void getRandom() {
        // The stored account id is the user_id of the random request, which goes to the
        // BaseRandomUrl host.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getAccountId(this))) {
            ToastUtil.toast("系统异常,请联系工厂或稍后再试");
            return;
        }
        RandomRequestBean bean = new RandomRequestBean();
        bean.setUser_id(SharedPreferencesUtil.getAccountId(this));
        RetrofitUtil http = new RetrofitUtil(getSupportFragmentManager(), Url.BaseRandomUrl);
        http.getRandom(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                RandomResultBean bean = (RandomResultBean) o;
                if (bean == null) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }
                RandomResultBean.DataBean data = bean.getData();
                if (data == null) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }
                //赋值
                random_key = data.getRandom_key();
                // The random value, RSA public content and license are all passed to the password
                // dialog. Any empty one aborts with the system-error toast.
                if (TextUtils.isEmpty(data.getRandom_value())) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }
                if (TextUtils.isEmpty(data.getRsa_public_content())) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }
                if (TextUtils.isEmpty(data.getLicense())) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }
                // The dialog is created once and reused. Its listener is this activity, so the
                // finished password comes back through onBtnStringClick.
                if (dialog == null) {
                    dialog = new PayPasswordDialog();
                    dialog.setOnBtnListener(PayForActivity.this);
                }
                dialog.getDialog(data.getRandom_value(), data.getRsa_public_content(), data.getLicense(), getSupportFragmentManager());
            }
        });
    }

    private void shopPay(String password) {
        // The ZFB path calls this with an empty password and the balance path with the entered
        // one. random_key is whatever getRandom stored last.
        PayUtil.shopPay(PayForActivity.this, pay_type, trade_type, trade_sn, order_price, order_price, random_key, password);
    }

    @Override
    public void onBtnStringClick(String string, int po) {
        // Only po 1, a finished password entry, triggers payment. Other codes are ignored.
        switch (po) {
            case 1:
                //余额支付密码输入完成
                shopPay(string);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_pay_for;
    }
}
