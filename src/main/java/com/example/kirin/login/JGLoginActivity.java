/*
 * Entry login screen offering WeChat authorization, one-tap phone login through the JVerification
 * SDK, and links to account and SMS-code login screens. init goes straight to LaunchActivity when
 * the stored login flag is set, and shows the account-login link when the audit flag is set. The
 * one-tap path checks availability, applies a UI config, starts loginAuth, and shows a loading
 * dialog; the token from a successful callback is exchanged on the server. The WeChat path sends
 * an OAuth request, and the resulting code arrives through messageEventBus. Both server results
 * end in LoginUtil.startActivity.
 */
package com.example.kirin.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.MyAppLocation;
import com.example.kirin.dialog.JGLoginDialog;
import com.example.kirin.dialog.LoadingDialog;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.util.L;
import com.example.kirin.util.LoginUtil;
import com.example.kirin.util.PakeNameUtil;
import com.example.kirin.util.PermissUtil;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class JGLoginActivity extends BaseActivity {

    @BindView(R.id.tv_login_buy_password)
    TextView tvLoginBuyPassword;
    /**
     * Holds the content string from a successful one-tap result; getUserPhone reads it.
     */
    private String token;

    @Override
    protected int getContentResid() {
        return R.layout.activity_wxlogin;
    }

    /**
     * Replaced on every wxLogin call, because wxLogin always calls initLoginTools first.
     */
    public IWXAPI mWxApi;
    private PermissUtil permissUtil;
    /**
     * Assigned by loading(); the loginAuth callback dismisses it only when it is non-null.
     */
    private LoadingDialog dialog;

    /**
     * 初始化数据
     */
    @Override
    protected void init() {
        // getPermiss runs before the login check, so the MAC may be saved even when this screen
        // then closes.
        super.init();
        getPermiss();
        //判断是否登录过  直接跳启动页
        if (SharedPreferencesUtil.getLogin(this)) {
            // finish() does not end init, so the audit check below still runs.
            startActivity(new Intent(this, LaunchActivity.class));
            finish();
        }
        if (SharedPreferencesUtil.getAudit(this)) {
            tvLoginBuyPassword.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 动态获取权限
     */
    private void getPermiss() {
        if (permissUtil == null)
            permissUtil = new PermissUtil(this);

        if (permissUtil.getEstimate(StatusUtil.READ_PHONE_STATE)) {
            saveWifiMac();
        }
    }

    /**
     * 保存 mac
     */
    private void saveWifiMac() {
        SharedPreferencesUtil.putWifiMac(JGLoginActivity.this, PublicUtils.getMac());
    }

    /**
     * 检测极光一键登录
     */
    private void checkVerifyEnable() {
        // When one-tap is unavailable, a JGLoginDialog is shown instead of the authorization page.
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(this);
        if(verifyEnable) {
            JVerificationInterface.clearPreLoginCache(); // 清除预登录缓存
            settingJGLogin();
            loading();
        }else{
            //唤起极光 失败走这里
            deleteInvoice();
        }
    }

    /**
     * 加载dialog
     */
    private void loading(){
        // Each call creates a new dialog and overwrites the previous reference.
        dialog = new LoadingDialog(getSupportFragmentManager(), true);
        dialog.show();
    }

    /**
     * 弹窗
     */
    private void deleteInvoice(){
        JGLoginDialog deleteInvoiceDialog = new JGLoginDialog();
        deleteInvoiceDialog.getDialog(this);
    }

    /**
     * 极光  设置内容与响应
     */
    private void settingJGLogin() {

        // The privacy state passed in is the negation of the stored audit flag; the other values
        // are fixed layout and colour settings.
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                .setAuthBGImgPath("main_bg")
                .setNavColor(0xFF0086D0)
                .setNavText("示例应用")
                .setNavTextColor(0xFFFFFFFF)
                .setNavReturnBtnHidden(true)
                .setLogoWidth(70)
                .setLogoHeight(70)
                .setLogoHidden(false)
                .setNumberColor(0xFF333333)
                .setLogBtnText("一键登录")
                .setLogBtnTextColor(0xFFFFFFFF)
                .setAppPrivacyColor(0xFF666666, 0xFF0085D0)
                .setSloganTextColor(0xFF999999)
                .setLogoOffsetY(50)
                .setNumFieldOffsetY(170)
                .setSloganOffsetY(230)
                .setLogBtnOffsetY(254)
                .setNumberSize(24)
                .setPrivacyState(!SharedPreferencesUtil.getAudit(this))
                .setNavTransparent(false)
                .setPrivacyOffsetY(50)
                .setPrivacyOffsetX(50)
                .setPrivacyCheckboxSize(14)
                .setPrivacyCheckboxInCenter(true)
                .build();
        // The config must be set before jgLogin calls loginAuth, so the authorization page uses
        // it.
        JVerificationInterface.setCustomUIWithConfig(uiConfig);

        jgLogin();
    }

    /**
     * 极光一键登录
     */
    private void jgLogin() {
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);        //设置登录完成后是否自动关闭授权页
        settings.setTimeout(10000);          //设置超时时间 单位毫秒

        JVerificationInterface.loginAuth(this, settings, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, String operator) {
                // Dismissing first closes the loading dialog on every result, success or not.
                if(dialog!=null){
                    dialog.dismiss();
                }
                // Only code 6000 leads to the token exchange. Code 6002 shows nothing, 6004 shows
                // a try-later toast, and any other code shows a failure toast with the code
                // appended, for example "...4G/5G并保持畅通6001".
                if (code == 6000) {
                    L.e("code=" + code + " ,operator=" + operator);
                    token =content;
                    getUserPhone();
                } else {
                    L.e("code=" + code + ", message=" + content);
                    if(code != 6002){
                        if(code == 6004){
                            ToastUtil.toast("正在登录中，稍后再试");
                        }else{
                            ToastUtil.toast("登录失败，请将手机网络切换至4G/5G并保持畅通"+code);
                        }

                    }
                }
            }
        });
    }

    /**
     * 通过token换取手机号
     */
    private void getUserPhone() {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // The token is the only map entry. The server's result goes to the private
        // startActivity(Object) overload.
        new RetrofitUtil(getSupportFragmentManager()).jglogin(map, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                startActivity(result);
            }
        });
    }

    /**
     * 实例化微信登录工具
     */
    public void initLoginTools() {
        // Builds the API on the application context from MyAppLocation, then registers
        // StatusUtil.APPID with it.
        mWxApi = WXAPIFactory.createWXAPI(MyAppLocation.getInstance(), StatusUtil.APPID, false);
        //将应用的appId注册到微信
        mWxApi.registerApp(StatusUtil.APPID);
    }

    /**
     * 我的微信授权登录
     */
    private void wxLogin() {

        initLoginTools();
        // The API is created and registered before the install check, so it exists even when this
        // method returns early.
        if (!PublicUtils.isWeixinAvilible(this, PakeNameUtil.WXPakeName)) {
            ToastUtil.toast("你还没有安装微信!");
            return;
        }
        // send oauth request
        SendAuth.Req req = new SendAuth.Req();
        // Requests the user-info scope; the authorization code is expected back as a
        // WXLoginActivity MessageEvent handled in messageEventBus.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        mWxApi.sendReq(req);
    }

    /**
     * 拿到微信登录用户信息
     */
    public void geyUserInfo(String code) {
        // Called from messageEventBus only with a non-empty code; the result is passed to
        // LoginUtil through startActivity(Object).
        new RetrofitUtil(getSupportFragmentManager()).loginWx(code, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                startActivity(result);
            }
        });
    }

    /**
     * 点击
     *
     * @param view
     */
    @OnClick({R.id.tv_wx_login, R.id.tv_mobile_login, R.id.tv_login_buy_password, R.id.tv_login_buy_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wx_login: //微信登录
                wxLogin();
                break;
            case R.id.tv_mobile_login://手机号登录
                checkVerifyEnable();
                break;
            case R.id.tv_login_buy_password: //账号登录
                // Both links open MainActivity and differ only in the TITLE extra and the login
                // extra (账号 or 验证码).
                startActivity(new Intent(this, MainActivity.class).putExtra(StatusUtil.TITLE, "账号登录").putExtra("login","账号"));
                break;
            case R.id.tv_login_buy_code: //验证码登录
                startActivity(new Intent(this, MainActivity.class).putExtra(StatusUtil.TITLE, "验证码登录").putExtra("login","验证码"));
                break;
        }
    }

    @Override
    public void messageEventBus(MessageEvent event) {
        super.messageEventBus(event);
        // Only two event strings are acted on: WXLoginActivity, which carries a code, and finish.
        // Other events get only the base handling above.
        if (event.getString().equals("WXLoginActivity")) {//接收微信
            String code = event.getCode();
            // A null or empty code shows a failure toast and skips the server call.
            if (TextUtils.isEmpty(code)) {
                ToastUtil.toast("登录失败");
                return;
            }
            geyUserInfo(code);
        }else if(event.getString().equals("finish")){
            finish();
        }
    }

    /**
     * 成功登录跳转
     *
     * @param result
     */
    private void startActivity(Object result) {
        // A fresh LoginUtil per call receives the raw server result and this activity.
        LoginUtil loginUtil = new LoginUtil();
        loginUtil.startActivity(result, this);
    }
}
