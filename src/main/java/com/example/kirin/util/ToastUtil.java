package com.example.kirin.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.example.kirin.base.MyAppLocation;
import com.example.kirin.bean.BaseResultBean;

/**
 * 吐司，用 Application 的 Context，所以不需要传 Context。
 */
public class ToastUtil {

    private static Toast last;
    private static String lastMsg;

    /**
     * 同一句话还在排队时先撤掉上一个：几个请求同时失败只提示一次。
     */
    public static void toast(String msg) {
        if (last != null && TextUtils.equals(msg, lastMsg)) {
            last.cancel();
        }
        lastMsg = msg;
        last = Toast.makeText(MyAppLocation.getInstance(), msg, Toast.LENGTH_SHORT);
        last.show();
    }

    /**
     * Shows the server's message, else its msg, as RetrofitUtil does; nothing when both are empty.
     */
    public static void toastBaseResult(BaseResultBean bean) {
        if (!TextUtils.isEmpty(bean.getMessage())) {
            toast(bean.getMessage());
        } else if (!TextUtils.isEmpty(bean.getMsg())) {
            toast(bean.getMsg());
        }
    }
}
