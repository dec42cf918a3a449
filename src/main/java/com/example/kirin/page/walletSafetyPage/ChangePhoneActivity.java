/*
 * A phone-number change form with fields for the old phone, new phone, code and password. Tapping
 * the get-code view starts a CodeUtil countdown on that view without sending any request.
 * Submitting shows the success message and closes the screen without reading the form fields. The
 * title bar's tv_address view serves as back.
 */
package com.example.kirin.page.walletSafetyPage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.util.CodeUtil;
import com.example.kirin.util.ToastUtil;

public class ChangePhoneActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.et_old_phone)
    EditText etOldPhone;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    protected int getContentResid() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
    }

    private void titleSetting() {
        setTitle("修改手机号");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Same idle-label guard as the password screen: the countdown starts only while
                // the text equals "获取验证码".
                if (tvGetCode.getText().equals("获取验证码")) {
                    if (codeUtil == null) {
                        codeUtil = new CodeUtil();
                    }
                    codeUtil.downTime(tvGetCode);
                }
                break;
            case R.id.tv_push:
                ToastUtil.toast("修改手机号成功");
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        finish();
    }
    /**
     * Created lazily on the first get-code tap; onDestroy removes its pending messages so the
     * countdown stops with the activity.
     */
    private CodeUtil codeUtil;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (codeUtil != null) {
            codeUtil.removeMessages();
        }
    }
}
