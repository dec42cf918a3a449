/*
 * Binds a phone number to a login identified by the openId passed in the launching intent. The
 * user requests an SMS code, enters it, and the phone, openId and code go to the server; LoginUtil
 * turns the result into the post-login navigation. init sets up the title bar and, when
 * PermissUtil reports READ_PHONE_STATE, stores the device MAC in shared preferences. A successful
 * SMS send greys the get-code button and starts a countdown on it through a lazily created
 * TimeUtil. onDestroy removes that TimeUtil's pending messages.
 */
package com.example.kirin.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.url.Url;
import com.example.kirin.util.LoginUtil;
import com.example.kirin.util.PermissUtil;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.TimeUtil;
import com.example.kirin.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class BandPhoneActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.img_picture_code)
    ImageView imgPictureCode; //图形验证码图片
    @BindView(R.id.et_picture_code)
    EditText etPictureCode;//图形验证码输入框
    /**
     * Created on the first getPermiss call and reused after that.
     */
    private PermissUtil permissUtil;
    /**
     * Null until the first successful SMS send; onDestroy checks for that null before removing
     * messages.
     */
    private TimeUtil timeUtil;

    @Override
    protected int getContentResid() {
        return R.layout.activity_band_phone;
    }
    /**
     * 初始化数据
     */
    @Override
    protected void init() {
        super.init();
        titleSetting();
        getPermiss();
    }

    /**
     * 设置标题栏
     */
    private void titleSetting(){
        setTitle("绑定手机号");
        // Only tv_address is registered with this activity's OnClickListener, and onClick closes
        // the screen.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("",R.mipmap.nav_button_back_black);
    }

    /**
     * 返回
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Closes without checking which view was clicked, so any view registered with this
        // listener acts as back.
        finish();
    }


    /**
     * 点击
     * @param view
     */
    @OnClick({R.id.tv_get_code, R.id.tv_login, R.id.img_picture_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.tv_login:
                loginBindMobile();
                break;
        }
    }

    /**
     * 绑定手机号
     */
    private void loginBindMobile() {
        // Checks run in order: empty phone, phone format, empty code. The first failure shows a
        // toast and returns, so no request is sent.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.toast("请输入手机号");
            return;
        }
        if (!PublicUtils.isMobile(etPhone.getText().toString())) {
            ToastUtil.toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtil.toast("请输入验证码");
            return;
        }

        // The openId comes from the starting intent's extra; if the extra is absent,
        // getStringExtra yields null and that value goes into the request.
        new RetrofitUtil(getSupportFragmentManager())
                .loginBindMobile(etPhone.getText().toString(),getIntent().getStringExtra("openId"),etCode.getText().toString(),
                        new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                // This resolves to the private startActivity(Object) overload below, not
                // Activity.startActivity(Intent).
                startActivity(result);
            }
        });
    }

    /**
     * 成功登录跳转
     * @param result
     */
    private void startActivity(Object result){
        // A fresh LoginUtil per call receives the raw server result and this activity, and decides
        // where to go next.
        LoginUtil loginUtil = new LoginUtil();
        loginUtil.startActivity(result,this);
    }

    /**
     * 动态获取权限
     */
    private void getPermiss() {
        if (permissUtil == null)
            permissUtil = new PermissUtil(this);

        // The MAC is saved only when the permission check returns true; otherwise nothing is
        // stored here.
        if (permissUtil.getEstimate(StatusUtil.READ_PHONE_STATE)) {
            saveWifiMac();
        }
    }


    /**
     * 保存 mac
     */
    private void saveWifiMac() {
        SharedPreferencesUtil.putWifiMac(BandPhoneActivity.this, PublicUtils.getMac());
    }

    /**
     * 获取验证码
     */
    private void sendCode() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.toast("请输入手机号");
            return;
        }

        if (!PublicUtils.isMobile(etPhone.getText().toString())) {
            ToastUtil.toast("请输入正确的手机号");
            return;
        }
        // A request is sent only while the button text equals the default label, so a click while
        // any other text is shown returns without one.
        if (tvGetCode.getText().equals("获取验证码")) {

            Map<String,String> parmsMap = new HashMap<>();
            parmsMap.put("mobile",etPhone.getText().toString());
            parmsMap.put("sceneType","WECHAT_LOGIN");

            // Uses the BaseWhiteUrl base address instead of RetrofitUtil's default. The callback
            // casts the result to BaseResultBean and branches on isSuccess.
            new RetrofitUtil(getSupportFragmentManager(), Url.BaseWhiteUrl)
                    .sms(parmsMap, new RetrofitUtil.onListener() {
                @Override
                public void OnListener(Object result) {
                    BaseResultBean baseResultBean = (BaseResultBean) result;
                    if (baseResultBean.isSuccess()) {
                        ToastUtil.toast("验证码发送成功");
                        if (timeUtil == null) {
                            timeUtil = new TimeUtil();
                        }
                        // Grey the button, then hand it to TimeUtil with a start of 59 seconds and
                        // the label pattern into which the seconds go.
                        tvGetCode.setTextColor(getResources().getColor(R.color.tv_999));
                        timeUtil.timeDown(tvGetCode, 59L, "验证码已发送(%sS)");
                    } else {
                        ToastUtil.toast("验证码发送失败");
                    }
                }
            });

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears queued countdown messages so none are handled after the activity is destroyed.
        if (timeUtil != null) {
            timeUtil.removeMessages();
        }
    }
}
