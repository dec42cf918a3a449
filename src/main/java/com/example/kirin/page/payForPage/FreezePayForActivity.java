/*
 * Payment screen for an order whose amount may already be partly locked. It shows the order total,
 * a top list (rvList) of balance or advance rows that only display amounts, and a bottom list
 * (rvListSf) of selectable payment channels. init reads the intent extras, then
 * settingPayListLength fills both lists either from the locked amounts in the passed
 * FreezeInfoResultBean (occupy_type 1 to 3) or, for occupy_type 0, from a live amountInfo request.
 * The pay button runs payBuy, which folds the selected channel into pay_type and either pays at
 * once or, via getRandom, opens a PayPasswordDialog whose result returns through onBtnStringClick;
 * pay_type, usable_amount and random_key carry state between these steps.
 */
package com.example.kirin.page.payForPage;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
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
import com.example.kirin.bean.AmountInfoResultBean;
import com.example.kirin.bean.FreezeInfoResultBean;
import com.example.kirin.bean.PayWayResultBean;
import com.example.kirin.bean.RandomRequestBean;
import com.example.kirin.bean.RandomResultBean;
import com.example.kirin.dialog.PayPasswordDialog;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.enumerate.AccpAccountTradeType;
import com.example.kirin.interfac.setOnBtnStringClick;
import com.example.kirin.interfac.setOnItemClickListener;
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

public class FreezePayForActivity extends BaseActivity implements View.OnClickListener, setOnBtnStringClick {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_list_sf)
    RecyclerView rvListSf;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_pay_buy)
    TextView tvPayBuy;
    @BindView(R.id.img_freeze)
    ImageView imgFreeze;
    @BindView(R.id.ll_pay_money)
    LinearLayout llPayMoney;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * adapter backs the top list and gets no click listener, so its rows only display; sfAdapter
     * backs the bottom list, whose selection payBuy reads.
     */
    private CommodityPayForAdapter adapter, sfAdapter;
    /**
     * Paired by index with payImage: settingPayList adds one sfAdapter row per index, and payBuy
     * matches the selected row by these same texts, so edits must keep both places in step.
     */
    private String[] payTitle = new String[]{"微信支付", "支付宝支付"};
    private int[] payImage = new int[]{
            R.mipmap.icon_pay_wechat, R.mipmap.icon_pay_alipay
    };
    private double order_price;
    /**
     * Starts as the intent's pay_type, which amountInfo compares with the BALANCE and ADVANCE
     * names; payBuy overwrites it with a combined name that later steps test by substring.
     */
    private String pay_type;
    private String trade_sn;
    private int trade_type;
    /**
     * Filled from the getRandom response and passed to both PayUtil calls; it stays null until a
     * getRandom response with data arrives.
     */
    private String random_key;
    /**
     * Created on the first complete getRandom response and reused afterwards, with this activity
     * as its result listener.
     */
    private PayPasswordDialog dialog;
    private int occupy_type;// 1余额支付，2预付款支付，3预付款+余额支付
    private FreezeInfoResultBean.DataBean dataBean;
    /**
     * Amount already covered from the account side; payByWx charges order_price minus this, and it
     * stays zero when no branch sets it.
     */
    private BigDecimal usable_amount = BigDecimal.ZERO;


    @Override
    protected void init() {
        super.init();
        imgFreeze.setVisibility(View.VISIBLE);
        llPayMoney.setVisibility(View.VISIBLE);
        pay_type = getIntent().getStringExtra("pay_type");
        trade_sn = getIntent().getStringExtra("trade_sn");
        trade_type = getIntent().getIntExtra("trade_type", 0);
        occupy_type = getIntent().getIntExtra("occupy_type", 0);
        titleSetting();
        settingRecyclerView();
        settingSfRecyclerView();
        getData();
        // Read only after getData(), so code run directly inside getData sees order_price as 0;
        // the amountInfo callback compares against whatever value it holds when it fires.
        order_price = getIntent().getDoubleExtra("order_price", 0);
        tvOrderPrice.setText(StringUtil.moneyNeedTwo(order_price));
    }

    private void titleSetting() {
        setTitle("支付");
        // A tap on the title-bar view tv_address goes through onClick and asks before leaving, the
        // same as the back key.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommodityPayForAdapter();
        adapter.setImg_select_show(false);
        adapter.setShow_freeze(false);
        rvList.setAdapter(adapter);
    }

    private void settingSfRecyclerView() {
        ((SimpleItemAnimator) rvListSf.getItemAnimator()).setSupportsChangeAnimations(false);
        rvListSf.setLayoutManager(new LinearLayoutManager(this));
        sfAdapter = new CommodityPayForAdapter();
        sfAdapter.setShow_freeze(false);
        rvListSf.setAdapter(sfAdapter);
        // Each tap makes the tapped row the only selected one.
        sfAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                resetData(position);
            }
        });
    }

    /**
     * 重置选中状态
     */
    private void resetData(int position) {
        // Clears every row and then marks one, so at most one channel is selected afterwards;
        // position must be a valid index into the list.
        List<PayWayResultBean> list = sfAdapter.getmDatas();
        for (PayWayResultBean selectBean : list) {
            selectBean.setPay_select(false);
        }
        list.get(position).setPay_select(true);
        sfAdapter.notifyDataSetChanged();
    }

    private void getData() {
        settingPayListLength();
    }

    private void settingPayListLength() {
        if (occupy_type == 0) {
            settingPayList();
            // Account amounts are fetched only when the stored wallet status equals W_NORMAL;
            // otherwise just the two fixed channels appear and none is preselected, since
            // preselection happens in the amountInfo callback.
            if (SharedPreferencesUtil.getWalletStatus(this).equals(StatusUtil.W_NORMAL)) {
                amountInfo();
            }
        } else {
            // 提示语
            tvHint.setVisibility(View.VISIBLE);
            // For any non-zero occupy_type the hint is shown and dataBean must be in the intent;
            // values other than 1 to 3 add no rows at all.
            dataBean = (FreezeInfoResultBean.DataBean) getIntent().getSerializableExtra("dataBean");
            if (occupy_type == 1) {
                // 已锁定金额的 付款方式
                settingPayList();
                // Shows the locked other plus own amounts; for example 20 other and 30 own give a
                // row showing 50 and usable_amount 50.
                adapter.getmDatas().add(new PayWayResultBean("余额支付", "已锁定金额：" + PublicUtils.dealDouble(dataBean.getOccupy_other_amount().add(dataBean.getOccupy_own_amount())), 0, false, -1));
                usable_amount = dataBean.getOccupy_other_amount().add(dataBean.getOccupy_own_amount());
            } else if (occupy_type == 2) {
                // 已锁定金额的 付款方式
                settingPayList();
                adapter.getmDatas().add(new PayWayResultBean("预付款支付", "已锁定金额：" + PublicUtils.dealDouble(dataBean.getOccupy_advance_amount()), 0, false, -1));
                usable_amount = dataBean.getOccupy_advance_amount();
            } else if (occupy_type == 3) {
                // occupy_type 3 adds both locked rows but no selectable channels, so sfAdapter
                // stays empty and payBuy keeps the intent's pay_type unchanged.
                adapter.getmDatas().add(new PayWayResultBean("预付款支付", "已锁定金额：" + PublicUtils.dealDouble(dataBean.getOccupy_advance_amount()), 0, false, -1));
                adapter.getmDatas().add(new PayWayResultBean("余额支付", "已锁定金额：" + PublicUtils.dealDouble(dataBean.getOccupy_other_amount().add(dataBean.getOccupy_own_amount())), 0, false, -1));
                // usable_amount is the sum of all three locked amounts.
                usable_amount = dataBean.getOccupy_other_amount().add(dataBean.getOccupy_own_amount()).add(dataBean.getOccupy_advance_amount());
            }
        }
    }

    /**
     * Appends instead of replacing, so a second call would duplicate the channels; each branch of
     * settingPayListLength calls it at most once.
     */
    private void settingPayList() {
        List<PayWayResultBean> list = sfAdapter.getmDatas();
        for (int i = 0; i < payTitle.length; i++) {
            list.add(new PayWayResultBean(payTitle[i], payImage[i], false));
        }
        sfAdapter.setmDatas(list);
    }

    @Override
    public void onClick(View view) {
        confirmReceiptDialog();
    }

    @OnClick({R.id.tv_pay_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_buy:
                // Repeated fast taps are dropped before payBuy runs.
                if (!OnClickUtils.isFastDoubleClick(R.id.add_shopping_cart)) {
                    payBuy();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is consumed; the page closes only if the user
        // confirms in the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            confirmReceiptDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void confirmReceiptDialog() {
        PromptHDialog dialog = new PromptHDialog();
        dialog.getDialog(getSupportFragmentManager(), "确认离开支付", "继续支付", "确认离开");
        dialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Only position 0 finishes the activity; any other position leaves the page open.
                if (position == 0) {
                    finish();
                }
            }
        });
    }

    /**
     * Fetches account amounts, adds a display row for the fund named by pay_type, and when balance
     * plus advance can cover order_price inserts the other fund at the head of the selectable list
     * as a combined option.
     */
    private void amountInfo() {
        RetrofitUtil ru = new RetrofitUtil(getSupportFragmentManager());
        ru.amountInfo(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                AmountInfoResultBean bean = (AmountInfoResultBean) object;
                if (bean == null) {
                    return;
                }
                AmountInfoResultBean.DataBean dataBean = bean.getData();
                if (dataBean == null) {
                    return;
                }
                // The last constructor argument is the compareTo result of the available amount
                // against order_price: -1 when short, 0 when exact, 1 when more.
                if (pay_type.equals(AccpAccountTradeType.BALANCE.name())) {
                    //余额支付
                    adapter.getmDatas().add(new PayWayResultBean("余额支付",
                            "可用余额：" + PublicUtils.dealDouble(dataBean.getOwn_amount().add(dataBean.getOther_amount()))
                                    + "，其他订单冻结金额：" + PublicUtils.dealDouble(dataBean.getOwn_amount_frozen().add(dataBean.getOther_amount_frozen())),
                            0, false, dataBean.getOwn_amount().add(dataBean.getOther_amount()).compareTo(BigDecimal.valueOf(order_price))));
                    usable_amount = dataBean.getOwn_amount().add(dataBean.getOther_amount());
                    // A result above -1 means the three amounts together are at least order_price;
                    // for example 40 own, 10 other and 60 advance make 110, which qualifies
                    // against 100, while a total of 90 would not.
                    if (dataBean.getOwn_amount()
                            .add(dataBean.getOther_amount())
                            .add(dataBean.getAdvance_amount())
                            .compareTo(BigDecimal.valueOf(order_price)) > -1) {
                        //余额+预付款支付
                        sfAdapter.getmDatas().add(0, new PayWayResultBean("预付款支付", "可用余额：" + PublicUtils.dealDouble(dataBean.getAdvance_amount())
                                + "，其他订单冻结金额：" + PublicUtils.dealDouble(dataBean.getAdvance_amount_frozen()),
                                R.mipmap.icon_pay_advance, false, dataBean.getAdvance_amount().compareTo(BigDecimal.valueOf(order_price))));
                    }
                }
                if (pay_type.equals(AccpAccountTradeType.ADVANCE.name())) {
                    //预付款支付
                    adapter.getmDatas().add(new PayWayResultBean("预付款支付",
                            "可用余额：" + PublicUtils.dealDouble(dataBean.getAdvance_amount())
                                    + "，其他订单冻结金额：" + PublicUtils.dealDouble(dataBean.getAdvance_amount_frozen()),
                            0, false, dataBean.getAdvance_amount().compareTo(BigDecimal.valueOf(order_price))));
                    usable_amount = dataBean.getAdvance_amount();
                    if (dataBean.getOwn_amount()
                            .add(dataBean.getOther_amount())
                            .add(dataBean.getAdvance_amount())
                            .compareTo(BigDecimal.valueOf(order_price)) > -1) {
                        //余额+预付款支付
                        sfAdapter.getmDatas().add(0,
                                new PayWayResultBean("余额支付",
                                        "可用余额：" + PublicUtils.dealDouble(dataBean.getOwn_amount().add(dataBean.getOther_amount()))
                                                + "，其他订单冻结金额：" + PublicUtils.dealDouble(dataBean.getOwn_amount_frozen()
                                                .add(dataBean.getOther_amount_frozen())), R.mipmap.icon_pay_balance,
                                        false, dataBean.getOwn_amount().add(dataBean.getOther_amount()).compareTo(BigDecimal.valueOf(order_price))));
                    }
                }
                // After this, index 0 is selected: the inserted fund row if one was added, else
                // the first fixed channel, and the list is never empty here because settingPayList
                // already ran for occupy_type 0.
                adapter.notifyDataSetChanged();
                //强制默认置选中第一项支付方式
                sfAdapter.getmDatas().get(0).setPay_select(true);
                sfAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only the first selected row counts. For example, intent pay_type BALANCE plus the first
     * fixed channel gives BALANCE_WX, which contains WX and BALANCE, so getRandom asks for a
     * password. Picking either fund row gives BALANCE_ADVANCE. Because the tests use contains, an
     * already combined value such as BALANCE_ADVANCE still matches BALANCE.
     */
    private void payBuy() {
        for (PayWayResultBean bean : sfAdapter.getmDatas()) {
            if (!bean.isPay_select()) {
                continue;
            }
            //选择了哪个支付方式,就替换当前page传进来的pay_type
            if (bean.getPay_way().contains("微信支付")) {
                if (pay_type.contains(AccpAccountTradeType.BALANCE.name())) {//余额
                    //balance+WX
                    pay_type = AccpAccountTradeType.BALANCE_WX.name();
                } else if (pay_type.contains(AccpAccountTradeType.ADVANCE.name())) {
                    //advance+wx
                    pay_type = AccpAccountTradeType.ADVANCE_WX.name();
                }
            } else if (bean.getPay_way().contains("支付宝支付")) {
                if (pay_type.contains(AccpAccountTradeType.BALANCE.name())) {
                    //balance+zfb
                    pay_type = AccpAccountTradeType.BALANCE_ZFB.name();
                } else if (pay_type.contains(AccpAccountTradeType.ADVANCE.name())) {
                    //advance+zfb
                    pay_type = AccpAccountTradeType.ADVANCE_ZFB.name();
                }
            } else if (bean.getPay_way().contains("余额支付")) {
                //余额+预付款
                pay_type = AccpAccountTradeType.BALANCE_ADVANCE.name();
            } else if (bean.getPay_way().contains("预付款支付")) {
                //余额+预付款
                pay_type = AccpAccountTradeType.BALANCE_ADVANCE.name();
            }
            break;
        }
        // Empty only when no row is selected and the intent supplied no pay_type.
        if (TextUtils.isEmpty(pay_type)) {
            ToastUtil.toast("请选择支付方式");
            return;
        }
        // ADVANCE with a third-party channel pays at once with an empty password, while BALANCE
        // combinations and BALANCE_ADVANCE first fetch keys through getRandom; a pay_type matching
        // none of these does nothing.
        if (pay_type.contains(AccpAccountTradeType.WX.name())) {
            if (pay_type.contains(AccpAccountTradeType.BALANCE.name())) {
                getRandom();
            } else if (pay_type.contains(AccpAccountTradeType.ADVANCE.name())) {
                payByWx("");
            }
        } else if (pay_type.contains(AccpAccountTradeType.ZFB.name())) {
            if (pay_type.contains(AccpAccountTradeType.BALANCE.name())) {
                getRandom();
            } else if (pay_type.contains(AccpAccountTradeType.ADVANCE.name())) {
                shopPay("");
            }
        } else if (pay_type.equals(AccpAccountTradeType.BALANCE_ADVANCE.name())) {
            getRandom();
        }
    }

    /**
     * Passes the shortfall and the full total; for example order_price 100 and usable_amount 30
     * send 70 together with 100.
     */
    private void payByWx(String password) {
        PayUtil.payByWx(this,
                //支付相差的钱
                new BigDecimal(order_price).subtract(usable_amount).doubleValue(),
                order_price,
                trade_sn,
                trade_type,
                getIntent().getStringExtra("target_account_name"),
                pay_type,
                password,
                random_key);
    }

    /**
     * Requires a stored account id and requests key material from the service at BaseRandomUrl.
     * random_key is stored before the remaining checks, so it changes even when a later check
     * stops. The password dialog opens only when the random value, RSA public content and license
     * are all non-empty; every failure shows the same toast.
     */
    private void getRandom() {
        if (TextUtils.isEmpty(SharedPreferencesUtil.getAccountId(this))) {
            ToastUtil.toast("系统异常,请联系工厂或稍后再试");
            return;
        }
        RandomRequestBean bean = new RandomRequestBean();
        bean.setUser_id(SharedPreferencesUtil.getAccountId(this));
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager(), Url.BaseRandomUrl);
        retrofitUtil.getRandom(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                RandomResultBean bean = (RandomResultBean) object;
                if (bean == null) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }
                RandomResultBean.DataBean dataBean = bean.getData();
                if (dataBean == null) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }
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
                if (dialog == null) {
                    dialog = new PayPasswordDialog();
                    dialog.setOnBtnListener(FreezePayForActivity.this);
                }
                dialog.getDialog(dataBean.getRandom_value(), dataBean.getRsa_public_content(), dataBean.getLicense(), getSupportFragmentManager());
            }
        });
    }

    private void shopPay(String password) {
        // order_price fills both amount arguments, and random_key is still null if getRandom never
        // got a response with data.
        PayUtil.shopPay(this, pay_type, trade_type, trade_sn, order_price, order_price, random_key, password);
    }

    /**
     * Result of the password dialog: only what == 1 proceeds, sending WX combinations to payByWx
     * and ZFB combinations or BALANCE_ADVANCE to shopPay, with data as the password.
     */
    @Override
    public void onBtnStringClick(String data, int what) {
        if (what == 1) {
            if (pay_type.contains(AccpAccountTradeType.WX.name())) {
                payByWx(data);
            } else if (pay_type.contains(AccpAccountTradeType.ZFB.name())
                    || pay_type.equals(AccpAccountTradeType.BALANCE_ADVANCE.name())) {
                shopPay(data);
            }
        }
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_commodity_pay_for;
    }

}
