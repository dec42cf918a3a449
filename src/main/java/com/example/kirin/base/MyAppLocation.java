/*
 * Application subclass that, when the process starts, stores itself in a static field and starts
 * two SDKs: the phone-verification SDK and the share SDK, which gets WeChat credentials from
 * StatusUtil. The static block loads the native PassGuard library once, when the class is first
 * initialized, which happens before onCreate runs.
 */
package com.example.kirin.base;

import android.app.Application;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatformConfig;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;

import com.example.kirin.util.L;
import com.example.kirin.util.StatusUtil;

public class MyAppLocation extends Application {
    /**
     * Assigned in onCreate and null before that, so getInstance is only meaningful once the
     * framework has created the application.
     */
    private static MyAppLocation instance;

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        //极光认证
        createJV();

    }

    public static MyAppLocation getInstance() {
        return instance;
    }

    private void createJV() {
        JVerificationInterface.setDebugMode(false);
        // The 5000 ms timeout bounds the init attempt, and the callback only logs the result code
        // and message, so a failure is only visible in the log.
        JVerificationInterface.init(this, 5000,
                new RequestCallback<String>() {
                    @Override
                    public void onResult(int code, String msg) {
                        L.e("code = " + code + " msg = " + msg);
                    }
                });
        //集成分享窗口
        JShareInterface.setDebugMode(true);
        PlatformConfig platformConfig = new PlatformConfig();
        // Credentials go into the config first because JShareInterface.init on the next line takes
        // the config as it is then.
        platformConfig.setWechat(StatusUtil.APPID, StatusUtil.AppSecret);
        JShareInterface.init(this, platformConfig);
    }


    static {
        System.loadLibrary("PassGuard");
    }
}
