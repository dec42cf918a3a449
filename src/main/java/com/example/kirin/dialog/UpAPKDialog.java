/*
 * Shows a centered update prompt with the release notes and, on tap, downloads the new APK while
 * writing the progress into the button text. The downloadIdle flag is shared by the dismiss button
 * and upAPP. It is cleared when a download starts, which blocks both closing the dialog and
 * starting a second download. It is set again at 100 percent or on failure. A tap first passes a
 * fast-double-click guard, then a storage permission check through a lazily created PermissUtil,
 * and only then reaches upAPP.
 */
package com.example.kirin.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.example.kirin.R;
import com.example.kirin.base.MyAppLocation;
import com.example.kirin.bean.ChectVersionResultBean;
import com.example.kirin.page.workbenchPage.WorkbenchFragment;
import com.example.kirin.util.L;
import com.example.kirin.util.OnClickUtils;
import com.example.kirin.util.PermissUtil;
import com.example.kirin.util.StatusUtil;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

import java.io.File;

public class UpAPKDialog {
    /**
     * True when no download is running; the dismiss button and upAPP both check it.
     */
    private boolean downloadIdle = true;
    /**
     * Created on the first update tap and reused for later taps.
     */
    PermissUtil permissUtil;

    /**
     * @param activity
     * @param dataBean 最新的app信息
     */
    public void getDialog(AppCompatActivity activity, ChectVersionResultBean.DataBean dataBean) {
        NiceDialog.init()
                .setLayoutId(R.layout.layout_up_apk)
                .setConvertListener(listener(activity, dataBean))
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .show(activity.getSupportFragmentManager());
    }

    private ViewConvertListener listener(AppCompatActivity activity, ChectVersionResultBean.DataBean info) {
        return new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                TextView tv_update_content = holder.getView(R.id.tv_update_content);
                tv_update_content.setText(info.getUpdate_description());
                View iv_dismiss = holder.getView(R.id.up_dismiss);
                // A force_update value of 1 hides the close button, so the user can only leave by
                // updating; any other value shows it.
                if (info.getForce_update() == 1) {
                    iv_dismiss.setVisibility(View.GONE);
                } else {
                    iv_dismiss.setVisibility(View.VISIBLE);
                }

                // Ignored while a download is running, so the dialog stays open until the download
                // reaches 100 percent or fails.
                iv_dismiss.setOnClickListener(view -> {
                    if (downloadIdle) {
                        dialog.dismiss();
                    }
                });

                TextView up_progress = holder.getView(R.id.up_progress);
                up_progress.setText("立即更新");
                up_progress.setOnClickListener(view -> {
                    //防重复点击
                    if (OnClickUtils.isFastDoubleClick(R.id.up_progress)) {
                        return;
                    }
                    if (permissUtil == null) {
                        permissUtil = new PermissUtil(activity);
                    }
                    // When the storage permission check returns false, this tap does nothing more.
                    if (permissUtil.getEstimate(StatusUtil.EXTERNAL_STORAGE)) {
                        upAPP(dialog, info, up_progress);
                    }
                });
            }

        };
    }

    /**
     * 更新App
     *
     * @param dialog
     * @param bean
     * @param up_progress 用于显示下载进度
     */
    private void upAPP(BaseNiceDialog dialog, ChectVersionResultBean.DataBean bean, TextView up_progress) {
        // A tap during a running download falls through here without starting another one.
        if (downloadIdle) {
            downloadIdle = false;
            UIData uiData = UIData.create();
            DownloadBuilder builder = AllenVersionChecker.getInstance().downloadOnly(uiData);
            builder.setDownloadUrl(bean.getDownload_url());
            // The library's notification, downloading dialog and failure dialog are all turned
            // off, so the button text is the only progress shown. A failure is silent except that
            // downloadIdle is reset so a later tap can retry.
            builder.setDirectDownload(true);
            builder.setShowNotification(false);
            builder.setShowDownloadingDialog(false);
            builder.setShowDownloadFailDialog(false);
            builder.setForceRedownload(true);
            builder.setApkDownloadListener(new APKDownloadListener() {
                @Override
                public void onDownloading(int progress) {
                    // For example, progress 42 shows "正在更新42%". WorkbenchFragment.upApp is reset
                    // to 0 on every progress callback.
                    up_progress.setText("正在更新" + progress + "%");
                    WorkbenchFragment.upApp = 0;
                    // Reaching 100 is treated as the end: the flag is released and the dialog is
                    // closed here, not in onDownloadSuccess, which only logs the file path.
                    if (progress == 100) {
                        downloadIdle = true;
                        dialog.dismiss();
                    }
                }

                @Override
                public void onDownloadSuccess(File file) {
                    L.e("progress-----file---------" + file.getPath());
                }

                @Override
                public void onDownloadFail() {
                    // Releasing the flag lets the user close the dialog or tap update again; the
                    // button keeps its last progress text.
                    downloadIdle = true;
                }
            });

            // The download runs with the application instance from MyAppLocation rather than with
            // the activity.
            builder.executeMission(MyAppLocation.getInstance());

        }
    }

}
