package com.example.kirin.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.util.StatusUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Started by WeChat after a sign-in request. A granted SendAuth hands its code to JGLoginActivity
 * as the MessageEvent "WXLoginActivity"; every answer closes this screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent WeChat did not send calls neither handler, so the screen closes here.
        if (!WXAPIFactory.createWXAPI(this, StatusUtil.APPID).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            MessageEvent event = new MessageEvent();
            event.setString("WXLoginActivity");
            event.setCode(((SendAuth.Resp) baseResp).code);
            EventBus.getDefault().post(event);
        }
        finish();
    }
}
