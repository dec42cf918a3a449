/*
 * First step of opening the wallet. It shows the keeper's name, ID number and phone, the last two
 * passed through PublicUtils.changeStr, taken from the shop status in the intent. It asks the
 * server to send an SMS code, then sends the typed code with the phone for checking. A successful
 * code request starts a CodeUtil countdown on tvGetCode, whose label then gates further requests.
 * A successful check opens WalletSecondActivity with the same data. Server failures are shown as
 * toasts, and onDestroy stops the countdown.
 */
package com.example.kirin.page.walletPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.CheckShopStatusResultBean;
import com.example.kirin.util.CodeUtil;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.ToastUtil;

/**
 * 开通麒麟云店钱包-第一步——核对身份信息并验证手机号
 */
public class WalletActivity extends BaseActivity {
    @BindView(R.id.tv_wallet_name)
    TextView tvWalletName;
    @BindView(R.id.tv_wallet_idCard)
    TextView tvWalletIdCard;
    @BindView(R.id.tv_wallet_phone)
    TextView tvWalletPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    /**
     * Set only in init from the intent. Null means the activity was opened without shop data.
     */
    private CheckShopStatusResultBean.DataBean dataBean;
    /**
     * Created lazily on the first successful code request and reused afterwards. It stays null
     * when no code was ever requested, hence the check in onDestroy.
     */
    private CodeUtil codeUtil;

    @Override
    protected int getContentResid() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void init() {
        super.init();
        setTitle("开通麒麟云店钱包");
        setLeft("", R.mipmap.nav_button_back_black);
        // PublicUtils.startWalletActivity passes the shop status data; without it nothing is shown
        // and the next step is refused.
        dataBean = (CheckShopStatusResultBean.DataBean) getIntent().getSerializableExtra("dataBean");
        if (dataBean == null) {
            return;
        }
        tvWalletName.setText(dataBean.getShop_keeper());
        tvWalletIdCard.setText(PublicUtils.changeStr(dataBean.getKeeper_id_number()));
        tvWalletPhone.setText(PublicUtils.changeStr(dataBean.getMobile()));
    }

    @OnClick({R.id.tv_get_code, R.id.tv_push})
    public void onViewClicked(View view) {
        // Ids come from the @OnClick list above, so only these two cases can occur.
        switch (view.getId()) {
            case R.id.tv_get_code:
                // While the countdown runs the label is the remaining time, so taps do nothing.
                if (tvGetCode.getText().equals("获取验证码")) {
                    getWalletCode();
                }
                break;
            case R.id.tv_push:
                getWalletCheck();
                break;
        }
    }

    private void getWalletCode() {
        // A fresh RetrofitUtil is built per request with the fragment manager. A null result is
        // dropped without any message to the user.
        new RetrofitUtil(getSupportFragmentManager()).getWalletCode(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean bean = (BaseResultBean) o;
                if (bean == null) {
                    return;
                }
                if (bean.isSuccess()) {
                    if (codeUtil == null) {
                        codeUtil = new CodeUtil();
                    }
                    // The countdown starts only after the server reports success. On failure the
                    // label is left alone, so the user can tap again.
                    codeUtil.downTime(tvGetCode);
                } else {
                    ToastUtil.toastBaseResult(bean);
                }
            }
        });
    }

    /**
     * The phone and code are checked by the server; only a success opens step 2 with the same data.
     */
    private void getWalletCheck() {
        // Guards the case where init returned early, so dataBean.getMobile() below is never called
        // on null.
        if (dataBean == null) {
            ToastUtil.toast("系统异常,请联系工厂或稍后再试");
            return;
        }
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtil.toast("请输入验证码");
            return;
        }
        // The phone sent is the raw one from dataBean, not the on-screen text that went through
        // changeStr.
        new RetrofitUtil(getSupportFragmentManager()).getWalletCheck(dataBean.getMobile(), etCode.getText().toString(), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean bean = (BaseResultBean) o;
                if (bean == null) {
                    return;
                }
                if (bean.isSuccess()) {
                    // Nothing here finishes this activity, so it stays under step 2 in the back
                    // stack.
                    startActivity(new Intent(WalletActivity.this, WalletSecondActivity.class).putExtra("dataBean", dataBean));
                } else {
                    ToastUtil.toastBaseResult(bean);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (codeUtil != null) {
            // Runs after super.onDestroy, and only when a countdown was ever started.
            codeUtil.removeMessages();
        }
    }
}
