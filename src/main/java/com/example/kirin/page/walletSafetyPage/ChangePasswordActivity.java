/*
 * Lets the user change the payment password after confirming an SMS code. On start, one request
 * fetches the bank-card phone number for display, and another fetches a random key and encryption
 * parameters that set up both secure password fields. Tapping the get-code view asks the server
 * for a code, keeps the returned token and starts a countdown on that view. Submitting checks the
 * code and both passwords locally, then sends the code, the token, random_key and the encrypted
 * new password. Submission stops early unless the get-code request succeeded, so token is set, and
 * getRandom stored a random_key.
 */
package com.example.kirin.page.walletSafetyPage;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.passguard.PassGuardEdit;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.ChargeCreateRequestBean;
import com.example.kirin.bean.RandomRequestBean;
import com.example.kirin.bean.RandomResultBean;
import com.example.kirin.bean.StringDataResultBean;
import com.example.kirin.url.Url;
import com.example.kirin.util.CodeUtil;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.ToastUtil;

/**
 * The View.OnClickListener side is registered only on the title bar's tv_address view, so it acts
 * as the back action; form clicks go through onViewClicked.
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {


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
    /**
     * Created on the first successful code request and reused after that; onDestroy clears its
     * pending messages.
     */
    private CodeUtil codeUtil;
    /**
     * Stays null until a code request succeeds, and passwordCheck refuses to submit while it is
     * empty.
     */
    private String token;

    @Override
    protected int getContentResid() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        getBankCardPhone();
        getRandom();
    }

    private void titleSetting() {
        setTitle("修改密码");
        // Routes the title bar's tv_address view to onClick, which closes the screen.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }


    @OnClick({R.id.tv_get_code, R.id.tv_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // A request is sent only while the view shows the idle label "获取验证码", so taps do
                // nothing while downTime has put other text there.
                if (tvGetCode.getText().equals("获取验证码")) {
                    getWalletCode();
                }
                break;
            case R.id.tv_push:
                passwordCheck();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only tv_address is registered with this listener, so every call here simply finishes the
        // activity.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending CodeUtil messages so the countdown stops writing to tvGetCode after the
        // activity is gone.
        if (codeUtil != null) {
            codeUtil.removeMessages();
        }
    }

    private void getBankCardPhone() {
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.getBankCardPhone(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                StringDataResultBean stringDataResultBean = ((StringDataResultBean) o);
                // A null result returns silently and leaves the phone label as the layout set it.
                if (stringDataResultBean == null) {
                    return;
                }
                if (!TextUtils.isEmpty(stringDataResultBean.getData())) {
                    // The number is passed through PublicUtils.changeStr before it is shown; an
                    // empty value leaves the label unchanged.
                    tvWalletPhone.setText(PublicUtils.changeStr(stringDataResultBean.getData()));
                }
            }
        });
    }

    //	获取请求参数
    private void getRandom() {
        // Without an account id no request is made, so the password fields are never configured
        // and random_key stays null; a later submit then stops at the random_key check.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getAccountId(this))) {
            ToastUtil.toast("系统异常,请联系工厂或稍后再试");
            return;
        }
        RandomRequestBean randomRequestBean = new RandomRequestBean();
        randomRequestBean.setUser_id(SharedPreferencesUtil.getAccountId(this));

        // This request goes to Url.BaseRandomUrl instead of the default base used by the other
        // calls.
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager(), Url.BaseRandomUrl);
        retrofitUtil.getRandom(randomRequestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                RandomResultBean randomResult = ((RandomResultBean) object);
                if (randomResult == null) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }
                RandomResultBean.DataBean dataResult = randomResult.getData();
                if (dataResult == null) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }
                // random_key is stored before the remaining checks, so it can be set even when a
                // later check fails and the password fields are left unconfigured.
                random_key = dataResult.getRandom_key();
                if (TextUtils.isEmpty(dataResult.getRandom_value())) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }
                if (TextUtils.isEmpty(dataResult.getRsa_public_content())) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }
                if (TextUtils.isEmpty(dataResult.getLicense())) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }

                // Both fields get the same random value, RSA public content and license.
                PublicUtils.settingPassKey(etPayPassword, dataResult.getRandom_value(), dataResult.getRsa_public_content(), dataResult.getLicense());
                PublicUtils.settingPassKey(etPayPasswordSuccess, dataResult.getRandom_value(), dataResult.getRsa_public_content(), dataResult.getLicense());

            }
        });
    }

    //    发送验证码
    private void getWalletCode() {
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.foundPassword((new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object bean) {
                StringDataResultBean baseResultBean = (StringDataResultBean) bean;
                if (baseResultBean == null) {
                    return;
                }
                if (baseResultBean.isSuccess()) {
                    // The response's data string becomes the token that passwordCheck later sends
                    // with the code.
                    token = baseResultBean.getData();
                    if (codeUtil == null) {
                        codeUtil = new CodeUtil();
                    }
                    // The countdown starts only after the server reports success; on failure the
                    // server's message is shown and the idle label stays, so the user can try
                    // again.
                    codeUtil.downTime(tvGetCode);
                } else {
                    ToastUtil.toastBaseResult(baseResultBean);
                }
            }
        }));

    }

    private String random_key;

    private void passwordCheck() {
        // Checks run in a fixed order: token, code, new password, confirmation, then random_key.
        // The first failure shows its message and returns without a request.
        if (TextUtils.isEmpty(token)) {
            ToastUtil.toast("请先获取验证码");
            return;
        }
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtil.toast("请输入验证码");
            return;
        } else {
//        新密码
            if (TextUtils.isEmpty(etPayPassword.getText().toString())) {
                ToastUtil.toast("请按格式输入密码");
                return;
            } else if (etPayPassword.getText().toString().length() > 12 ||
                    etPayPassword.getText().toString().length() < 6 ||
                    !etPayPassword.checkMatch()) {
                ToastUtil.toast("请按格式输入密码");
                return;
            } else {
//        确认密码
                if (TextUtils.isEmpty(etPayPasswordSuccess.getText().toString())) {
                    ToastUtil.toast("请按格式输入密码");
                    return;
                } else if (etPayPassword.getText().toString().length() > 12 ||
                        etPayPassword.getText().toString().length() < 6 ||
                        !etPayPassword.checkMatch()) {
                    ToastUtil.toast("请按格式输入密码");
                    return;
                } else if (!etPayPasswordSuccess.getMD5().equals(etPayPassword.getMD5())) {
                    ToastUtil.toast("两次输入的密码请保持一致");
                    return;
                }

            }
        }


        // random_key comes only from getRandom, so it is empty if that request failed or has not
        // returned yet.
        if (TextUtils.isEmpty(random_key)) {
            ToastUtil.toast("系统异常,请联系工厂或稍后再试");
            return;
        }

        ChargeCreateRequestBean requestBean = new ChargeCreateRequestBean();
        // Only the new password field's ciphertext is sent; the confirmation field is used only
        // for the local comparison above.
        requestBean.setPassword(etPayPassword.getRSAAESCiphertext());
        requestBean.setRandom_key(random_key);
        requestBean.setToken(token);
        requestBean.setVerify_code(etCode.getText().toString());
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.passwordCheck(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                BaseResultBean bean = (BaseResultBean) object;
                if (bean == null) {
                    return;
                }
                // On success the screen closes. On failure the server's result is shown and the
                // inputs stay filled, so the user can submit again.
                if (bean.isSuccess()) {
                    ToastUtil.toast("修改密码成功");
                    finish();
                } else {
                    ToastUtil.toastBaseResult(bean);
                }
            }
        });
    }
}
