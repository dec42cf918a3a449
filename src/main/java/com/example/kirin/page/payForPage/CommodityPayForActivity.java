/*
 * Payment-choice screen for an order or a recharge, driven by trade_sn, trade_type and order_price
 * from the launching intent. The lower list always gets WeChat and Alipay rows built locally,
 * while the upper list gets wallet rows (advance, balance, IOU) from server calls chosen by wallet
 * status and trade type. A tap in either list leaves one row selected across both lists and sets
 * the button text, which decides whether a button tap pays directly through payBuy or hands off to
 * FreezePayForActivity. payBuy maps the selected row to an AccpAccountTradeType name and routes it
 * to WeChat, Alipay, a password dialog for balance, the IOU agreement and order flow, or advance
 * payment. The back key and tv_address both ask for confirmation before leaving.
 */
package com.example.kirin.page.payForPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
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
import com.example.kirin.bean.IouAccountLimitInfoResultBean;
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
import com.example.kirin.util.ToastUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品支付页面
 */
public class CommodityPayForActivity extends BaseActivity implements View.OnClickListener, setOnBtnStringClick {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_list_sf)
    RecyclerView rvListSf;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_pay_buy)
    TextView tvPayBuy;
    @BindView(R.id.ll_pay_money)
    LinearLayout llPayMoney;

    /**
     * adapter holds the wallet rows fetched from the server; sfAdapter holds the WeChat and Alipay
     * rows built locally.
     */
    private CommodityPayForAdapter adapter, sfAdapter;
    /**
     * pay_type is only written by payBuy and combinationPayBuy and keeps its last value between
     * taps.
     */
    private String trade_sn, pay_type;
    private int trade_type;
    private PayPasswordDialog dialog;
    /**
     * Key from the random-number response, sent to shopPay together with the entered password.
     */
    private String random_key;
    /**
     * payTitle and payImage are parallel: entry i of each makes up one row, so the two must stay
     * the same length.
     */
    private String[] payTitle = {"微信支付", "支付宝支付"};
    private int[] payImage = {R.mipmap.icon_pay_wechat, R.mipmap.icon_pay_alipay};
    /**
     * Defaults to 0 when the intent has no amount; it is compared against each wallet balance and
     * passed as both amounts to PayUtil.
     */
    private double order_price;

    private int user_agreeent;  //欠条协议是否同意过 0:未同意过 1:同意过
    /**
     * The same response that assigns this value is the one that adds the IOU row, so judgeBT can
     * only run after it is set.
     */
    private BigDecimal usable_amount;  //用户欠条余额

    @Override
    protected int getContentResid() {
        return R.layout.activity_commodity_pay_for;
    }

    @Override
    protected void init() {
        super.init();
        trade_sn = getIntent().getStringExtra("trade_sn");
        trade_type = getIntent().getIntExtra("trade_type", 0);
        titleSetting();
        // Only trade types other than YFKCZ and YECZ make the amount area visible here.
        if (trade_type != StatusUtil.YFKCZ && trade_type != StatusUtil.YECZ)
            llPayMoney.setVisibility(View.VISIBLE);
        // Both adapters must exist before getData, because getData adds rows to them.
        settingRecyclerView();
        settingSfRecyclerView();
        getData();
        order_price = getIntent().getDoubleExtra("order_price", 0);
        tvOrderPrice.setText(StringUtil.moneyNeedTwo(order_price));
    }

    @Override
    public void onClick(View view) {
        // This listener is only registered on tv_address, so tapping that view also asks whether
        // to leave.
        confirmReceiptDialog();
    }

    @OnClick(R.id.tv_pay_buy)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_pay_buy) {
            // A tap that comes too quickly after the previous one is ignored; the guard is keyed
            // by the add_shopping_cart id.
            if (OnClickUtils.isFastDoubleClick(R.id.add_shopping_cart))
                return;
            // The button text works as state set by resetData: only text containing one of these
            // two phrases leads to a payment step.
            if (tvPayBuy.getText().toString().contains("立即支付"))
                payBuy();
            else if (tvPayBuy.getText().toString().contains("组合支付"))
                combinationPayBuy();
        }
    }

    // 按手机的返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back-key press so that the confirmation dialog appears instead of the
        // screen closing.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            confirmReceiptDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void confirmReceiptDialog() {
        PromptHDialog promptDialog = new PromptHDialog();
        promptDialog.getDialog(getSupportFragmentManager(), "确认离开支付", "继续支付", "确认离开");
        promptDialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Position 0 finishes the activity; any other position keeps the user on this
                // screen.
                if (position == 0)
                    finish();
            }
        });
    }

    private void titleSetting() {
        setTitle("支付");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommodityPayForAdapter();
        rvList.setAdapter(adapter);
        // Freeze information is shown for every trade type except QTOrder and JFOrder.
        adapter.setShow_freeze(!(trade_type == StatusUtil.QTOrder || trade_type == StatusUtil.JFOrder));
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object mOb) {
                resetData(1, position);
            }
        });
    }

    private void settingSfRecyclerView() {
        ((SimpleItemAnimator) rvListSf.getItemAnimator()).setSupportsChangeAnimations(false);
        rvListSf.setLayoutManager(new LinearLayoutManager(this));
        sfAdapter = new CommodityPayForAdapter();
        rvListSf.setAdapter(sfAdapter);
        sfAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object mOb) {
                resetData(2, position);
            }
        });
    }

    /**
     * Clears the selection in both lists before marking the tapped row, so at most one row across
     * both lists is selected; type 1 means the wallet list and type 2 the third-party list.
     */
    private void resetData(int type, int position) {
        tvPayBuy.setText("立即支付");
        List<PayWayResultBean> mDatas = adapter.getmDatas();
        for (PayWayResultBean payWayResultBean : mDatas)
            payWayResultBean.setPay_select(false);
        List<PayWayResultBean> sfDatas = sfAdapter.getmDatas();
        for (PayWayResultBean payWayResultBean : sfDatas)
            payWayResultBean.setPay_select(false);
        if (type == 1) {
            PayWayResultBean payWayResultBean = mDatas.get(position);
            payWayResultBean.setPay_select(true);
            // The button switches to combined payment only for an advance or balance row, outside
            // QTOrder and JFOrder, when getSelect_btn is -1.
            if (payWayResultBean.getPay_way().contains("预付款支付") || payWayResultBean.getPay_way().contains("余额支付"))
                if (trade_type != StatusUtil.QTOrder && trade_type != StatusUtil.JFOrder)
                    if (payWayResultBean.getSelect_btn() == -1)
                        tvPayBuy.setText("组合支付");
        } else if (type == 2) {
            sfDatas.get(position).setPay_select(true);
        }
        // Both lists are refreshed, because either one may have just lost its selected row.
        adapter.notifyDataSetChanged();
        sfAdapter.notifyDataSetChanged();
    }

    private void getData() {
        settingPayListLength();
    }

    private void settingPayListLength() {//list大小
        settingPayList();
        // Wallet rows are requested only for non-recharge types: with a normal wallet status,
        // amountInfo runs and later chains to the IOU request; otherwise only the IOU request
        // runs, and only outside QTOrder and JFOrder.
        if (trade_type != StatusUtil.YFKCZ && trade_type != StatusUtil.YECZ) {
            if (SharedPreferencesUtil.getWalletStatus(this).equals(StatusUtil.W_NORMAL))
                amountInfo();
            else if (trade_type != StatusUtil.QTOrder && trade_type != StatusUtil.JFOrder)
                getIouAccountLimitInfo(1);
        }
    }

    private void settingPayList() {
        // Appends to the existing list, so a second call would add duplicate WeChat and Alipay
        // rows.
        List<PayWayResultBean> mDatas = sfAdapter.getmDatas();
        for (int i = 0; i < payTitle.length; i++)
            mDatas.add(new PayWayResultBean(payTitle[i], payImage[i], false));
        sfAdapter.setmDatas(mDatas);
    }

    /**
     * requestPos 1 adds the IOU row when the state is 1; requestPos 2 only refreshes user_agreeent
     * and usable_amount.
     */
    private void getIouAccountLimitInfo(int requestPos) {
        new RetrofitUtil(getSupportFragmentManager()).getIouAccountLimitInfo(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object response) {
                IouAccountLimitInfoResultBean resultBean = (IouAccountLimitInfoResultBean) response;
                if (null == resultBean) return;
                IouAccountLimitInfoResultBean.DataBean dataBean = resultBean.getData();
                if (null == dataBean) return;
                // Both fields are updated before the state check, so they change even when no row
                // is added.
                user_agreeent = dataBean.getUser_agreeent();
                usable_amount = dataBean.getUsable_amount();
                if (dataBean.getState() == 1)
                    if (requestPos == 1) {
                        // The last argument is a BigDecimal comparison against the order price:
                        // 100 against 80 gives 1, 80 against 80.0 gives 0 (compareTo ignores
                        // scale), and 50 against 80 gives -1.
                        adapter.getmDatas().add(new PayWayResultBean("欠条支付", "可用余额：" + PublicUtils.dealDouble(dataBean.getUsable_amount()), 0, false,
                                dataBean.getUsable_amount().compareTo(BigDecimal.valueOf(order_price))));
                        adapter.notifyDataSetChanged();
                    }
            }
        });
    }

    private void amountInfo() {
        new RetrofitUtil(getSupportFragmentManager()).amountInfo(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object response) {
                AmountInfoResultBean resultBean = (AmountInfoResultBean) response;
                if (null == resultBean) return;
                AmountInfoResultBean.DataBean dataBean = resultBean.getData();
                if (null == dataBean) return;
                if (trade_type != StatusUtil.QTOrder && trade_type != StatusUtil.JFOrder)
                    adapter.getmDatas().add(new PayWayResultBean("预付款支付", "可用余额：" + PublicUtils.dealDouble(dataBean.getAdvance_amount()) + "，其他订单冻结金额：" +
                            PublicUtils.dealDouble(dataBean.getAdvance_amount_frozen()), 0, false,
                            dataBean.getAdvance_amount().compareTo(
                                    BigDecimal.valueOf(order_price)))
                    );
                // JFOrder shows only the own balance; every other type sums own and other, for
                // example 30 plus 20 gives 50, which against an order price of 80 compares as -1.
                // The frozen amounts are summed the same way.
                if (trade_type == StatusUtil.JFOrder)
                    adapter.getmDatas().add(new PayWayResultBean("余额支付", "可用余额：" + PublicUtils.dealDouble(dataBean.getOwn_amount()) + "，其他订单冻结金额：" +
                            PublicUtils.dealDouble(dataBean.getOwn_amount_frozen()), 0, false,
                            dataBean.getOwn_amount().compareTo(
                                    BigDecimal.valueOf(order_price)))
                    );
                else
                    adapter.getmDatas().add(new PayWayResultBean("余额支付", "可用余额：" + PublicUtils.dealDouble(
                            dataBean.getOwn_amount().add(dataBean.getOther_amount())
                    ) + "，其他订单冻结金额：" + PublicUtils.dealDouble(
                            dataBean.getOwn_amount_frozen().add(dataBean.getOther_amount_frozen())
                    ), 0, false,
                            dataBean.getOwn_amount().add(dataBean.getOther_amount()).compareTo(
                                    BigDecimal.valueOf(order_price)))
                    );
                // The IOU request starts only after the wallet rows have been added, so the IOU
                // row comes after them in the list.
                adapter.notifyDataSetChanged();
                if (trade_type != StatusUtil.QTOrder && trade_type != StatusUtil.JFOrder)
                    getIouAccountLimitInfo(1);
            }
        });
    }

    /**
     * This is reached only when the button reads 组合支付, which resetData sets only for an advance or
     * balance row; the first selected row decides pay_type.
     */
    private void combinationPayBuy() {
        List<PayWayResultBean> mDatas = adapter.getmDatas();
        for (PayWayResultBean payWayResultBean : mDatas) {
            if (payWayResultBean.isPay_select()) {
                if (payWayResultBean.getPay_way().contains("预付款支付"))
                    pay_type = AccpAccountTradeType.ADVANCE.name();
                else if (payWayResultBean.getPay_way().contains("余额支付"))
                    pay_type = AccpAccountTradeType.BALANCE.name();
                break;
            }
        }
        startActivity(new Intent(this, FreezePayForActivity.class)
                .putExtra("pay_type", pay_type)
                .putExtra("trade_type", trade_type)
                .putExtra("trade_sn", trade_sn)
                .putExtra("target_account_name", getIntent().getStringExtra("target_account_name"))
                .putExtra("order_price", order_price)
        );
    }

    /**
     * The wallet list is scanned first and then the third-party list, each loop stopping at its
     * first selected row; since resetData leaves at most one selection, at most one loop sets
     * pay_type.
     */
    private void payBuy() {
        List<PayWayResultBean> mDatas = adapter.getmDatas();
        for (PayWayResultBean payWayResultBean : mDatas) {
            if (payWayResultBean.isPay_select()) {
                if (payWayResultBean.getPay_way().contains("预付款支付"))
                    pay_type = AccpAccountTradeType.ADVANCE.name();
                else if (payWayResultBean.getPay_way().contains("余额支付"))
                    pay_type = AccpAccountTradeType.BALANCE.name();
                else if (payWayResultBean.getPay_way().contains("欠条支付"))
                    pay_type = AccpAccountTradeType.QT.name();
                break;
            }
        }
        mDatas = sfAdapter.getmDatas();
        for (PayWayResultBean payWayResultBean : mDatas) {
            if (payWayResultBean.isPay_select()) {
                if (payWayResultBean.getPay_way().contains("微信支付"))
                    pay_type = AccpAccountTradeType.WX.name();
                else if (payWayResultBean.getPay_way().contains("支付宝支付"))
                    pay_type = AccpAccountTradeType.ZFB.name();
                break;
            }
        }
        if (TextUtils.isEmpty(pay_type)) {
            ToastUtil.toast("请选择支付方式");
            return;
        }
        if (pay_type.equals(AccpAccountTradeType.WX.name())) {
            payByWx();
        } else if (pay_type.equals(AccpAccountTradeType.ZFB.name())) {
            // For recharge types, Alipay goes through chargePay; for all other types it goes
            // through shopPay with an empty password.
            if (trade_type == StatusUtil.YFKCZ || trade_type == StatusUtil.YECZ)
                PayUtil.chargePay(this, pay_type, order_price, trade_type);
            else shopPay("");
        } else if (pay_type.equals(AccpAccountTradeType.BALANCE.name())) {
            // Balance payment needs a password: getRandom opens the password dialog, whose
            // confirmation arrives in onBtnStringClick and calls shopPay.
            getRandom();
        } else if (pay_type.equals(AccpAccountTradeType.QT.name())) {
            judgeBT();
        } else if (pay_type.equals(AccpAccountTradeType.ADVANCE.name())) {
            // Advance payment calls shopPay directly, with no password.
            shopPay("");
        }

    }

    private void payByWx() {
        PayUtil.payByWx(this, order_price, order_price, trade_sn, trade_type,
                getIntent().getStringExtra("target_account_name"), pay_type, "", "");
    }

    private void judgeBT() {
        // Compares as doubles: a usable amount of 79.99 against an order price of 80 shows the
        // insufficient-balance toast.
        if (usable_amount.doubleValue() >= order_price) {
            // When the agreement has not been accepted, the agreement screen opens under request
            // code 1000, and onActivityResult handles its result.
            if (user_agreeent == 0) {
                startActivityForResult(new Intent(this, AgreementActivity.class)
                        .putExtra("VISIBLE", "展示")
                        .putExtra(StatusUtil.TITLE, "欠条服务协议"), 1000);
            } else orderIou();
        } else ToastUtil.toast("余额不足，请选择其他支付方式");
    }

    private void orderIou() {
        if (TextUtils.isEmpty(trade_sn)) {
            ToastUtil.toast("订单支付失败");
            return;
        }
        // The uid comes from the first stored login result; each null along this chain stops the
        // payment with a failure toast.
        List<LoginResultBean> loginResultBeanList = SharedPreferencesUtil.getLoginResultBean(MyAppLocation.getInstance());
        if (loginResultBeanList == null) {
            ToastUtil.toast("订单支付失败");
            return;
        }
        LoginResultBean loginResultBean = loginResultBeanList.get(0);
        if (loginResultBean == null) {
            ToastUtil.toast("订单支付失败");
            return;
        }
        LoginResultBean.DataBean dataBean = loginResultBean.getData();
        if (dataBean == null) {
            ToastUtil.toast("订单支付失败");
            return;
        }
        // 欠条支付
        new RetrofitUtil(getSupportFragmentManager()).orderIou(String.valueOf(dataBean.getUid()), trade_sn,
                new RetrofitUtil.onListener() {
                    @Override
                    public void OnListener(Object response) {
                        BaseResultBean baseResultBean = (BaseResultBean) response;
                        if (baseResultBean == null) {
                            ToastUtil.toast("订单支付失败");
                            return;
                        }
                        if (baseResultBean.isSuccess())
                            PayUtil.selectPayResult(CommodityPayForActivity.this, 0, order_price, "", trade_type);
                        else {
                            // msg is preferred over message; if both are empty, no toast is shown.
                            if (!TextUtils.isEmpty(baseResultBean.getMsg()))
                                ToastUtil.toast(baseResultBean.getMsg());
                            else if (!TextUtils.isEmpty(baseResultBean.getMessage()))
                                ToastUtil.toast(baseResultBean.getMessage());
                        }
                    }
                });
    }

    private void getRandom() {
        // The random-number request needs the stored account id as its user_id.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getAccountId(this))) {
            ToastUtil.toast("系统异常,请联系工厂或稍后再试");
            return;
        }
        RandomRequestBean randomRequestBean = new RandomRequestBean();
        randomRequestBean.setUser_id(SharedPreferencesUtil.getAccountId(this));
        // This request goes to Url.BaseRandomUrl rather than the default base address.
        new RetrofitUtil(getSupportFragmentManager(), Url.BaseRandomUrl).getRandom(randomRequestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object response) {
                RandomResultBean resultBean = (RandomResultBean) response;
                if (null == resultBean) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }
                RandomResultBean.DataBean dataBean = resultBean.getData();
                if (null == dataBean) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }
                // random_key is stored before the remaining checks, so it keeps its new value even
                // if a later field turns out to be empty.
                random_key = dataBean.getRandom_key();
                if (TextUtils.isEmpty(dataBean.getRandom_value())) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }
                if (TextUtils.isEmpty(dataBean.getRsa_public_content())) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }
                if (TextUtils.isEmpty(dataBean.getLicense())) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }
                // The dialog is created once and reused, with this activity as the receiver of its
                // button callbacks.
                if (null == dialog) {
                    dialog = new PayPasswordDialog();
                    dialog.setOnBtnListener(CommodityPayForActivity.this);
                }
                dialog.getDialog(dataBean.getRandom_value(), dataBean.getRsa_public_content()
                        , dataBean.getLicense(), getSupportFragmentManager()
                );

            }
        });
    }

    private void shopPay(String pwdString) {
        PayUtil.shopPay(this, pay_type, trade_type, trade_sn, order_price, order_price, random_key, pwdString);
    }

    @Override
    public void onBtnStringClick(String string, int type) {
        // Only type 1 carries a password that triggers payment; other types are ignored.
        if (type == 1)
            shopPay(string);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 comes from judgeBT; on RESULT_OK the IOU info is fetched again with
        // requestPos 2, which refreshes the agreement flag and balance without adding another row.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                getIouAccountLimitInfo(2);
            }
        }
    }
}
