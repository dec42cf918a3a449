/*
 * Runs the third wallet-opening step: it reads the bank phone and card number from the starting
 * Intent, masks them for display, and requests a random key set that configures both PassGuardEdit
 * password fields. Tapping tv_get_code asks the server to send a code to bank_phone, stores the
 * returned bill_no and starts a countdown on the button. Tapping tv_push checks the code and both
 * passwords, then submits bill_no, the encrypted password, random_key and the code. bankCheck
 * refuses until accountMsg has set bill_no and getRandom has set random_key. A successful
 * submission starts LaunchActivity.
 */
package com.example.kirin.page.walletPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.passguard.PassGuardEdit;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.RandomRequestBean;
import com.example.kirin.bean.RandomResultBean;
import com.example.kirin.bean.StringDataResultBean;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.url.Url;
import com.example.kirin.util.CodeUtil;
import com.example.kirin.util.OnClickUtils;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.ToastUtil;

/**
 * 开通麒麟云店钱包-第三步——验证验证码和设置钱包密码
 */
public class WalletThreeActivity extends BaseActivity implements View.OnClickListener {
    //银行卡号
    private String bank_card_no = "";
    //银行预留手机号
    private String bank_phone = "";
    /**
     * Created only after the first successful send, so it is null when no code was requested;
     * onDestroy checks for this.
     */
    private CodeUtil codeUtil;

    @Override
    protected void init() {
        super.init();
        settingTitle();
        getData();
    }

    private void settingTitle() {
        setTitle("开通麒麟云店钱包");
        // The tv_address view goes to onClick, which finishes the activity, separate from the
        // ButterKnife onViewClicked handler.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void getData() {
        Intent intent = getIntent();
        bank_phone = intent.getStringExtra("bank_phone");
        bank_card_no = intent.getStringExtra("bank_card_no");
        tvWalletPhone.setText(PublicUtils.changeStr(bank_phone));
        // A null or empty card number leaves the card text as the layout set it.
        if (!TextUtils.isEmpty(bank_card_no)) {
            if (bank_card_no.length() > 4) {
                // Example: a 16-digit number ending in 7890 becomes "**** **** **** 7890"; a
                // number of 4 or fewer characters is shown unmasked. The field keeps the masked
                // form, and nothing later in this class reads the full number.
                bank_card_no = "**** **** **** " + bank_card_no.substring(bank_card_no.length() - 4);
            }
            tvWalletIdCard.setText(bank_card_no);
        }
        // The key request runs once per init, after the phone and card text are shown.
        getRandom();
    }

    @BindView(R.id.img_open_wallet_flow)
    ImageView imgOpenWalletFlow;
    @BindView(R.id.tv_wallet_idCard)
    TextView tvWalletIdCard;
    @BindView(R.id.tv_wallet_phone)
    TextView tvWalletPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_pay_password)
    PassGuardEdit etPayPassword;
    @BindView(R.id.et_pay_password_success)
    PassGuardEdit etPayPasswordSuccess;

    @OnClick({R.id.tv_get_code, R.id.tv_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The send request is made only while the button shows exactly this label; any
                // other text makes the tap do nothing.
                if (tvGetCode.getText().equals("获取验证码")) {
                    accountMsg();
                }
                break;
            case R.id.tv_push:
                //开通麒麟云店钱包--点击下一步
                if (OnClickUtils.isFastDoubleClick(R.id.versionchecklib_version_dialog_commit)) {
                    return;
                }
                bankCheck();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Registered only on tv_address, so any call here closes the screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (codeUtil != null) {
            codeUtil.removeMessages();
        }
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_wallet_three;
    }

    /**
     * Filled by getRandom and required by bankCheck, which reports a system error while it is
     * empty.
     */
    private String random_key;

    private void getRandom() {
        // Without an account id no request is sent, so random_key stays empty and both password
        // fields stay unconfigured.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getAccountId(this))) {
            ToastUtil.toast("系统异常,请联系工厂或稍后再试");
            return;
        }
        RandomRequestBean randomRequestBean = new RandomRequestBean();
        randomRequestBean.setUser_id(SharedPreferencesUtil.getAccountId(this));
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager(), Url.BaseRandomUrl);
        retrofitUtil.getRandom(randomRequestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                RandomResultBean randomResultBean = (RandomResultBean) o;
                if (randomResultBean == null) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }
                RandomResultBean.DataBean dataBean = randomResultBean.getData();
                if (dataBean == null) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }
                // random_key is stored before the remaining checks, so a response that fails them
                // still leaves random_key set while the password fields stay unconfigured.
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
                // Both password fields are configured from the same random value, public key and
                // license; if any check above failed, neither field is configured.
                PublicUtils.settingPassKey(etPayPassword, dataBean.getRandom_value(), dataBean.getRsa_public_content(), dataBean.getLicense());
                PublicUtils.settingPassKey(etPayPasswordSuccess, dataBean.getRandom_value(), dataBean.getRsa_public_content(), dataBean.getLicense());
            }
        });
    }


    /**
     * Returned by a successful send request and sent back in bankCheck; every later successful
     * send replaces it.
     */
    private String bill_no;

    private void accountMsg() {
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.accountMsg(bank_phone, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                StringDataResultBean baseResultBean = (StringDataResultBean) o;
                // A null result returns silently, while a failed result shows the server's message
                // through toastBaseResult.
                if (baseResultBean == null) {
                    return;
                }
                if (baseResultBean.isSuccess()) {
                    bill_no = baseResultBean.getData();
                    if (codeUtil == null) {
                        codeUtil = new CodeUtil();
                    }
                    // The countdown starts only after the server reports success, reusing one
                    // CodeUtil across resends.
                    codeUtil.downTime(tvGetCode);
                } else {
                    ToastUtil.toastBaseResult(baseResultBean);
                }
            }
        });
    }

    private void bankCheck() {
        // The checks run in a fixed order and stop at the first failure, so only one message is
        // shown per tap.
        if (TextUtils.isEmpty(bill_no)) {
            ToastUtil.toast("请先获取验证码");
            return;
        }
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtil.toast("请输入验证码");
            return;
        }
        // The length must be 6 to 12 inclusive and checkMatch must pass: for example, 5 characters
        // fail and 12 pass.
        if (TextUtils.isEmpty(etPayPassword.getText().toString()) || etPayPassword.getText().toString().length() > 12 || etPayPassword.getText().toString().length() < 6 || !etPayPassword.checkMatch()) {
            ToastUtil.toast("请按格式输入密码");
            return;
        }
        if (TextUtils.isEmpty(etPayPasswordSuccess.getText().toString()) || etPayPasswordSuccess.getText().toString().length() > 12 || etPayPasswordSuccess.getText().toString().length() < 6 || !etPayPasswordSuccess.checkMatch()) {
            ToastUtil.toast("请按格式输入密码");
            return;
        }
        //比较两次输入的密码是否一致
        if (!etPayPasswordSuccess.getMD5().equals(etPayPassword.getMD5())) {
            ToastUtil.toast("两次输入的密码请保持一致");
            return;
        }
        if (TextUtils.isEmpty(random_key)) {
            ToastUtil.toast("系统异常,请联系工厂或稍后再试");
            return;
        }
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        // Only the first field's ciphertext is sent; the second field serves only for the match
        // check above.
        retrofitUtil.bankCheck(bill_no, etPayPassword.getRSAAESCiphertext(), random_key, etCode.getText().toString(), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean baseResultBean = (BaseResultBean) o;
                if (baseResultBean == null) {
                    return;
                }
                if (baseResultBean.isSuccess()) {
                    ToastUtil.toast("开通麒麟云店钱包成功");
                    // The activity is not finished here; LaunchActivity is started on top of it.
                    startActivity(new Intent(WalletThreeActivity.this, LaunchActivity.class));
                } else {
                    ToastUtil.toastBaseResult(baseResultBean);
                }
            }
        });
    }
}
