/*
 * Requests a change of the shopkeeper's phone number in two steps: send a verification code to the
 * new number, then submit the number together with the code. On start, the stored current phone
 * number is shown in tvOldPhone. A successful code request starts a countdown on tvGetCode through
 * a CodeUtil created on first use, and onDestroy removes that helper's pending messages. A
 * successful submit returns RESULT_OK to the caller and closes the screen.
 */
package com.example.kirin.page.changePhonePage;

import android.app.Activity;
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
import com.example.kirin.util.CodeUtil;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.ToastUtil;

/**
 * 申请手机号变更
 */
public class ApplyChangeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bound to et_old_phone but typed as TextView; the shown code only writes to it and never
     * reads it.
     */
    @BindView(R.id.et_old_phone)
    TextView tvOldPhone;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    private CodeUtil codeUtil;//倒计时


    @Override
    protected int getContentResid() {
        return R.layout.activity_apply_change;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        String phone = SharedPreferencesUtil.getShopKeeperPhone(this);
        // An empty or missing stored phone number leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(phone)) {
            tvOldPhone.setText(phone);
        }
    }

    private void titleSetting() {
        setTitle("申请变更");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                sendMsg();
                break;
            case R.id.tv_push:
                phoneSubmit();
                break;
        }
    }

    /**
     * Checks the new number before asking the server to send a code: empty input and a malformed
     * number each show their own toast and stop.
     */
    private void sendMsg() {
        if (TextUtils.isEmpty(etNewPhone.getText().toString())) {
            ToastUtil.toast("请输入手机号");
            return;
        }
        if (!PublicUtils.isMobile(etNewPhone.getText().toString())) {
            ToastUtil.toast("请输入正确手机号");
            return;
        }
        new RetrofitUtil(getSupportFragmentManager()).sendMsg(etNewPhone.getText().toString(), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                BaseResultBean baseResultBean = (BaseResultBean) object;
                if (baseResultBean == null) {
                    return;
                }
                if (baseResultBean.isSuccess()) {
                    // Created on the first successful send and reused after that, so repeated
                    // requests drive the same CodeUtil.
                    if (codeUtil == null) {
                        codeUtil = new CodeUtil();
                    }
                    codeUtil.downTime(tvGetCode);
                } else {
                    ToastUtil.toastBaseResult(baseResultBean);
                }
            }
        });
    }

    /**
     * Checks only that both fields are non-empty; the format of the number is checked in sendMsg,
     * not here.
     */
    private void phoneSubmit() {
        if (TextUtils.isEmpty(etNewPhone.getText().toString())) {
            ToastUtil.toast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtil.toast("请输入验证码");
            return;
        }
        new RetrofitUtil(getSupportFragmentManager()).phoneSubmit(etNewPhone.getText().toString(), etCode.getText().toString(), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                BaseResultBean baseResultBean = (BaseResultBean) object;
                if (baseResultBean == null) {
                    return;
                }
                // Only a successful result sets a result and closes; otherwise this callback
                // leaves the screen open.
                if (baseResultBean.isSuccess()) {
                    Intent intent = new Intent();
                    // ChangePhoneActivity reloads its list when it receives RESULT_OK for request
                    // code 1000.
                    setResult(Activity.RESULT_OK, intent);
                    ApplyChangeActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the countdown's pending messages so it stops updating tvGetCode once the
        // activity is destroyed.
        if (codeUtil != null) {
            codeUtil.removeMessages();
        }
    }
}
