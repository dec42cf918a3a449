/*
 * Runs the recharge screen, which collects an amount and passes it to the payment screen. init
 * reads trade_type from the intent and uses it to choose the title and the target account name. It
 * then shows six preset amounts in a three-column grid, and tapping a preset copies that amount
 * into the amount field. Every edit to the field passes through EditTextUtil. The submit button
 * checks the amount and starts CommodityPayForActivity with the amount, trade_type and
 * target_account_name. settingRecyclerView must run before getData, because getData hands its list
 * to the adapter that settingRecyclerView creates.
 */
package com.example.kirin.page.rechargePage;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.PayWayResultBean;
import com.example.kirin.page.payForPage.CommodityPayForActivity;
import com.example.kirin.util.EditTextUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Set by titleSetting to either the dealer name or the shop name, and forwarded unchanged to
     * the payment screen.
     */
    String target_account_name = "";
    private int trade_type;

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Grid positions match indexes in this array, so onItemClick can read the amount straight from
     * here by position.
     */
    String[] money = {"1000", "2000", "3000", "5000", "8000", "10000"};

    private RechargeAdapter adapter;
    List<PayWayResultBean> list;

    @Override
    protected int getContentResid() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void init() {
        super.init();
        // A missing extra gives 0, and any value other than StatusUtil.YFKCZ takes the
        // balance-recharge branch in titleSetting.
        trade_type = getIntent().getIntExtra("trade_type", 0);
        titleSetting();
        etMoney.addTextChangedListener(textWatcher);
        // The adapter is created here and only filled afterwards by getData.
        settingRecyclerView();
        getData();
    }


    private void titleSetting() {
        if (trade_type == StatusUtil.YFKCZ) {
            setTitle("预付款充值");
            target_account_name = SharedPreferencesUtil.getDealerName(this);
        } else {
            setTitle("余额充值");
            target_account_name = SharedPreferencesUtil.getShopName(this);
        }

        // The back control in the title bar finishes the screen through onClick.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new RechargeAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void getData() {
        // Reusing and clearing the list means a repeated call replaces the six presets instead of
        // adding a second copy.
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }


        for (int i = 0; i < money.length; i++) {
            // Each amount is wrapped as the pay_way of a bean, and RechargeAdapter shows that
            // value with a "¥" prefix.
            list.add(new PayWayResultBean(money[i]));
        }

        adapter.setmDatas(list);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every change, including setText from a preset tap, so typed and tapped
            // amounts go through the same EditTextUtil rule.
            EditTextUtil.keepTwoDecimals(etMoney, 5);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onItemClick(int position, Object o) {
        // Positions beyond the preset array are ignored instead of raising an index error.
        if (position < money.length) {
            etMoney.setText(money[position]);
        }
    }


    @OnClick(R.id.tv_push)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_push:

                // An empty field returns silently and shows no toast.
                if (TextUtils.isEmpty(etMoney.getText().toString())) {
                    return;
                }

                // The accepted range is at least 100 and below 100000. For example, 99 and 100000 are
                // both rejected with a toast.
                if (Double.parseDouble(etMoney.getText().toString()) < 100) {
                    ToastUtil.toast("单笔充值最低100元");
                    return;
                }

                if (Double.parseDouble(etMoney.getText().toString()) >= 100000) {
                    ToastUtil.toast("单笔充值不能超过10万元");
                    return;
                }

                // The amount is sent as a Double under "order_price", the same way it was checked.
                startActivity(new Intent(this, CommodityPayForActivity.class)
                        .putExtra("order_price", Double.valueOf(etMoney.getText().toString()))
                        .putExtra("trade_type", trade_type)
                        .putExtra("target_account_name", target_account_name));

                break;
        }
    }
}
