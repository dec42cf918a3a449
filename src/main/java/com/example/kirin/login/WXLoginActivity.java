/*
 * Starts a WeChat authorization and turns the returned code into a server login. init creates and
 * registers the WeChat API object, which must exist before a login tap reaches wxLogin. The
 * authorization result arrives later as a MessageEvent tagged with this class's name, and
 * geyUserInfo sends its code to the server. When the returned account has no mobile number, the
 * user is sent to BandPhoneActivity with the open id.
 */
package com.example.kirin.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.MyAppLocation;
import com.example.kirin.bean.WXTokenResultBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXLoginActivity extends BaseActivity {
    public IWXAPI mWxApi;

    @Override
    protected int getContentResid() {
        return R.layout.activity_wxlogin;
    }

    @Override
    protected void init() {
        super.init();
        initLoginTools();
    }

    public void initLoginTools() {
        // Uses the application instance rather than this activity, and registers the same APPID.
        mWxApi = WXAPIFactory.createWXAPI(MyAppLocation.getInstance(), StatusUtil.APPID, false);
        mWxApi.registerApp(StatusUtil.APPID);
    }

    private void wxLogin() {
        // Without the WeChat app no request can be sent, so the user is told and nothing else
        // happens.
        if (!mWxApi.isWXAppInstalled()) {
            ToastUtil.toast("你还没有安装微信!");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // Fixed state value sent with the request; nothing here checks it when the reply comes
        // back.
        req.state = "wechat_sdk_demo_test";
        mWxApi.sendReq(req);
    }

    public void geyUserInfo(String code) {
        new RetrofitUtil(getSupportFragmentManager()).loginWx(code, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                WXTokenResultBean wxTokenResultBean = (WXTokenResultBean) o;
                // A null reply, an unsuccessful one or one without data all show the same failure
                // toast.
                if (wxTokenResultBean == null || !wxTokenResultBean.isSuccess()) {
                    ToastUtil.toast("登录失败");
                    return;
                }
                WXTokenResultBean.DataBean data = wxTokenResultBean.getData();
                if (data == null) {
                    ToastUtil.toast("登录失败");
                    return;
                }
                // Only the missing-mobile case is handled here; a reply that already has a mobile
                // number leads to no action in this method.
                if (TextUtils.isEmpty(data.getMobile())) {
                    startActivity(new Intent(WXLoginActivity.this, BandPhoneActivity.class).putExtra("openId", data.getOpenId()));
                }
            }
        });
    }

    @OnClick(R.id.tv_wx_login)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wx_login:
                wxLogin();
                break;
        }
    }


    @Override
    public void messageEventBus(MessageEvent messageEvent) {
        super.messageEventBus(messageEvent);
        // Events meant for other screens are ignored, and an empty code is treated as a failed
        // authorization.
        if(messageEvent.getString().equals("WXLoginActivity")){
            String code = messageEvent.getCode();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.toast("登录失败");
                return;
            }
            geyUserInfo(code);
        }
    }
}
