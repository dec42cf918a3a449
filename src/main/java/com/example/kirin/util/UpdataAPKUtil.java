/*
 * Asks the server for the Android version through RetrofitUtil and decides everything inside the
 * callback. Nothing happens until the answer arrives, and the listener is told last.
 */
package com.example.kirin.util;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.example.kirin.BuildConfig;
import com.example.kirin.bean.ChectVersionResultBean;
import com.example.kirin.dialog.UpAPKDialog;
import com.example.kirin.interfac.setOnItemClickListener;

/**
 * 版本检测：common/common/checkVersion，服务端版本号大于本应用的 VERSION_CODE 时弹出 UpAPKDialog。
 */
public class UpdataAPKUtil {

    /**
     * @param showLatest also toast "已是最新版本" when no update is offered
     * @param listener   told 1 when the update dialog was shown, 0 otherwise
     */
    public void getVerson(final Activity activity, final boolean showLatest, final setOnItemClickListener listener) {
        new RetrofitUtil().checkVersion("android", new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                ChectVersionResultBean bean = (ChectVersionResultBean) object;
                // A null answer or null data counts as no update, so the check still ends by
                // reporting 0.
                ChectVersionResultBean.DataBean data = bean == null ? null : bean.getData();
                boolean update = data != null && data.getVersion_code() > BuildConfig.VERSION_CODE;
                // A finishing Activity gets no dialog and reports 0. Because update is still true,
                // no latest-version toast shows either.
                boolean shown = update && !activity.isFinishing();
                if (shown) {
                    // This cast requires the caller to pass an AppCompatActivity.
                    new UpAPKDialog().getDialog((AppCompatActivity) activity, data);
                } else if (showLatest && !update) {
                    ToastUtil.toast("已是最新版本 V" + BuildConfig.VERSION_NAME);
                }
                if (listener != null) {
                    listener.OnItemClickListener(shown ? 1 : 0);
                }
            }
        });
    }
}
