/*
 * Adds a bank card in three server steps that share state through fields. On start, getRandom
 * fetches a random key and the values that set up encryption of the pay password field. Requesting
 * a code sends an SMS to the reserved phone and keeps the returned bill_no. Submitting first calls
 * bankBinding with the card number, encrypted password, phone and random_key; only on success does
 * submitBinding send card, bill_no, phone and code, after which the screen returns RESULT_OK and
 * closes. A code request must therefore succeed before submitting.
 */
package com.example.kirin.page.bankCardPage;

import android.content.Intent;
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
import com.example.kirin.bean.CheckShopStatusResultBean;
import com.example.kirin.bean.RandomRequestBean;
import com.example.kirin.bean.RandomResultBean;
import com.example.kirin.bean.StringDataResultBean;
import com.example.kirin.url.Url;
import com.example.kirin.util.CodeUtil;
import com.example.kirin.util.OnClickUtils;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.ToastUtil;

public class AddBankCardActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idCard_number)
    TextView tvIdCardNumber;
    @BindView(R.id.et_bank_number)
    EditText etBankNumber;
    @BindView(R.id.et_pay_password)
    PassGuardEdit etPayPassword;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * Set by getRandom and sent alongside the encrypted password; bankBinding refuses to run while
     * it is empty.
     */
    private String random_key;
    private CheckShopStatusResultBean.DataBean dataBean;
    /**
     * Returned by a successful SMS request; submitBinding requires it, so the code must be
     * requested before submitting.
     */
    private String bill_no;
    /**
     * Created on the first successful SMS request and reused after that; null until then, which
     * onDestroy checks.
     */
    private CodeUtil codeUtil;

    @Override
    protected int getContentResid() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void init() {
        super.init();

        titleSetting();
        getRandom();

        // Shop keeper name and ID number come from the launching Intent and pass through
        // PublicUtils.changeStr; without a dataBean extra both views keep their layout text.
        dataBean = (CheckShopStatusResultBean.DataBean) getIntent().getSerializableExtra("dataBean");
        if (dataBean != null) {
            tvName.setText(PublicUtils.changeStr(dataBean.getShop_keeper()));
            tvIdCardNumber.setText(PublicUtils.changeStr(dataBean.getKeeper_id_number()));
        }
    }

    private void titleSetting() {
        setTitle("添加银行卡");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Requests a code only while the button reads its idle label; any other text makes
                // the tap do nothing.
                if (tvGetCode.getText().equals("获取验证码")) {
                    accountMsg();
                }
                break;

            case R.id.tv_push:
                // OnClickUtils.isFastDoubleClick drops a quick repeat tap so the binding request
                // is not sent twice.
                if (!OnClickUtils.isFastDoubleClick(R.id.versionchecklib_version_dialog_commit)) {
                    bankBinding();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no SMS request ever succeeded; otherwise its pending messages are removed as
        // the screen is destroyed.
        if (codeUtil != null) {
            codeUtil.removeMessages();
        }
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    /**
     * 获取随机数
     */
    private void getRandom() {
        // Without a stored account id no request is made, so random_key stays null and bankBinding
        // later stops at its empty-key check.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getAccountId(this))) {
            ToastUtil.toast("系统异常,请联系工厂或稍后再试");
            return;
        }
        RandomRequestBean bean = new RandomRequestBean();
        bean.setUser_id(SharedPreferencesUtil.getAccountId(this));

        new RetrofitUtil(getSupportFragmentManager(), Url.BaseRandomUrl).getRandom(bean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                RandomResultBean bean = (RandomResultBean) data;
                if (bean == null) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }

                RandomResultBean.DataBean dataBean = bean.getData();
                if (dataBean == null) {
                    ToastUtil.toast("系统异常,请联系工厂或稍后再试");
                    return;
                }

                // random_key is stored before the remaining fields are checked, so it stays set
                // even if one of the checks below returns early.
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

                // Configures the password field with the random value, RSA public content and
                // license; bankBinding later reads the resulting ciphertext with
                // getRSAAESCiphertext.
                PublicUtils.settingPassKey(etPayPassword, dataBean.getRandom_value(), dataBean.getRsa_public_content(), dataBean.getLicense());
            }
        });
    }

    /**
     * @name 发送短信验证码
     */
    private void accountMsg() {
        // Checks run in order and stop at the first failure, each with its own toast; no request
        // is sent until all pass.
        if (TextUtils.isEmpty(etBankNumber.getText().toString())) {
            ToastUtil.toast("请输入银行卡号");
            return;
        }

        if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
            ToastUtil.toast("请填写银行预留手机号");
            return;
        }

        if (!PublicUtils.isPhone(etPhoneNumber.getText().toString())) {
            ToastUtil.toast("手机号格式不正确，请填写正确的手机号");
            return;
        }

        new RetrofitUtil(getSupportFragmentManager()).accountMsg(etPhoneNumber.getText().toString(), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                StringDataResultBean bean = (StringDataResultBean) data;
                if (bean == null) {
                    return;
                }

                // On failure the server result is shown and no countdown starts, so the button
                // keeps its idle label and can be tapped again.
                if (bean.isSuccess()) {
                    bill_no = bean.getData();
                    if (codeUtil == null) {
                        codeUtil = new CodeUtil();
                    }
                    codeUtil.downTime(tvGetCode);
                } else {
                    ToastUtil.toastBaseResult(bean);
                }
            }
        });
    }

    /**
     * @name 绑定检测
     */
    private void bankBinding() {
        if (TextUtils.isEmpty(etBankNumber.getText().toString())) {
            ToastUtil.toast("请输入银行卡号");
            return;
        }

        if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
            ToastUtil.toast("请填写银行预留手机号");
            return;
        }

        if (!PublicUtils.isPhone(etPhoneNumber.getText().toString())) {
            ToastUtil.toast("手机号格式不正确，请填写正确的手机号");
            return;
        }

        // The emptiness check reads the field's plain text, while the request sends
        // getRSAAESCiphertext instead.
        if (TextUtils.isEmpty(etPayPassword.getText().toString())) {
            ToastUtil.toast("请输入密码");
            return;
        }

        if (TextUtils.isEmpty(random_key)) {
            ToastUtil.toast("系统异常,请联系工厂或稍后再试");
            return;
        }

        new RetrofitUtil(getSupportFragmentManager()).bankBinding(etBankNumber.getText().toString(), etPayPassword.getRSAAESCiphertext(), etPhoneNumber.getText().toString(), random_key, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                BaseResultBean bean = (BaseResultBean) data;
                if (bean == null) {
                    return;
                }

                if (bean.isSuccess()) {
                    // The second step runs only after the server accepts the card and password; it
                    // reruns the input checks against the current field values.
                    submitBinding();
                } else {
                    ToastUtil.toastBaseResult(bean);
                }
            }
        });
    }

    /**
     * @name 绑卡申请
     */
    private void submitBinding() {
        if (TextUtils.isEmpty(etBankNumber.getText().toString())) {
            ToastUtil.toast("请输入银行卡号");
            return;
        }

        // bill_no is empty when no code request has succeeded, which stops submission here with a
        // toast.
        if (TextUtils.isEmpty(bill_no)) {
            ToastUtil.toast("系统异常,请联系工厂或稍后再试");
            return;
        }

        if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
            ToastUtil.toast("请填写银行预留手机号");
            return;
        }

        if (!PublicUtils.isPhone(etPhoneNumber.getText().toString())) {
            ToastUtil.toast("手机号格式不正确，请填写正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtil.toast("请输入验证码");
            return;
        }

        new RetrofitUtil(getSupportFragmentManager()).submitBinding(etBankNumber.getText().toString(), bill_no, etPhoneNumber.getText().toString(), etCode.getText().toString(), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                BaseResultBean bean = (BaseResultBean) data;
                if (bean == null) {
                    return;
                }

                if (bean.isSuccess()) {
                    ToastUtil.toast("提交成功");
                    // The empty Intent carries no data; the caller learns of success only through
                    // RESULT_OK.
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.toastBaseResult(bean);
                }
            }
        });
    }
}
