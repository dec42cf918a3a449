/*
 * Launch screen. After a duplicate-launch check it sends a request for the audit flag, then waits
 * one second on a background thread. It then shows the privacy dialog, or asks for the brand focus
 * picture if privacy was already accepted. The dialog answers through OnItemClickListener:
 * declining finishes the screen, while accepting stores the choice and makes the same picture
 * request. The picture response picks the next screen, either AdvertisingActivity with the first
 * picture's URL or JGLoginActivity when no usable picture comes back, and both paths finish this
 * activity.
 */
package com.example.kirin.start;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.example.kirin.R;
import com.example.kirin.bean.ListFocusPictureResultBean;
import com.example.kirin.bean.StringDataResultBean;
import com.example.kirin.dialog.PrivacyDialog;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.login.JGLoginActivity;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;

import java.util.List;

/**
 * APP启动页面
 */
public class StartPageActivity extends AppCompatActivity implements setOnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_page);
        PublicUtils.setCorlor(this, getResources().getColor(R.color.white));
        // 如果当前activity不是任务栈的根activity，则退出
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            // Only a launcher-style start is dropped; a non-root instance started by any other
            // intent still runs init. For example, tapping the launcher icon while the app's task
            // already exists puts this extra copy on top of that task, and the copy finishes at
            // once.
            if (mainIntent != null && Intent.ACTION_MAIN.equals(mainIntent.getAction()) && mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                finish();
                return;
            }
        }
        init();
    }

    protected void init() {
        // Sent alongside the delay; its result only updates the stored audit flag and has no
        // effect on which screen opens next.
        androidFlag();
        new Thread() {
            @Override
            public void run() {
                try {
                    // Holds the launch screen for one second. The privacy check and the calls that
                    // follow then run on this worker thread, not on the main thread.
                    sleep(1000L);
                    boolean privacy = SharedPreferencesUtil.getPrivacy(StartPageActivity.this);
                    if (privacy) {
                        advertising();
                    } else {
                        showDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 弹出隐私政策
     */
    private void showDialog() {
        PrivacyDialog privacyDialog = new PrivacyDialog(getSupportFragmentManager(), this);
        privacyDialog.show();
        privacyDialog.setmListener(this);
    }

    /**
     * 广告页
     */
    private void advertising() {
        // Every empty outcome falls back to login: a null response, a null or empty list, or an
        // empty URL on the first entry. Only the first entry of the list is ever used.
        new RetrofitUtil().listFocusPicture("brand", new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                ListFocusPictureResultBean listFocusPictureResultBean = (ListFocusPictureResultBean) object;
                if (listFocusPictureResultBean == null) {
                    startActivity();
                    return;
                }
                List<ListFocusPictureResultBean.DataBean> data = listFocusPictureResultBean.getData();
                if (data == null || data.size() == 0) {
                    startActivity();
                    return;
                }
                String pic_url = data.get(0).getPic_url();
                if (TextUtils.isEmpty(pic_url)) {
                    startActivity();
                } else {
                    // The URL travels in the "pic_url" extra that AdvertisingActivity reads back,
                    // and finishing keeps this screen out of the back stack.
                    startActivity(new Intent(StartPageActivity.this, AdvertisingActivity.class).putExtra("pic_url", pic_url));
                    finish();
                }
            }
        });
    }

    private void startActivity() {
        startActivity(new Intent(this, JGLoginActivity.class));
        finish();
    }


    @Override
    public void OnItemClickListener(int type) {
        // Going by what each branch stores, type 0 is the decline choice and type 1 the accept
        // choice; any other type does nothing.
        if (type == 0) {
            // Storing false means the next launch finds privacy unaccepted and shows the dialog
            // again.
            SharedPreferencesUtil.putPrivacy(this, false);
            finish();
        } else if (type == 1) {
            SharedPreferencesUtil.putPrivacy(this, true);
            advertising();
        }
    }

    private void androidFlag() {
        new RetrofitUtil().androidFlag(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                StringDataResultBean stringDataResultBean = (StringDataResultBean) object;
                if (stringDataResultBean == null) {
                    return;
                }
                String data = stringDataResultBean.getData();
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                //审核
                boolean audit = data.equals("on");
                SharedPreferencesUtil.putAudit(StartPageActivity.this, audit);
            }
        });
    }

    //禁用系统字体大小和字体样式
    @Override
    public Resources getResources() {
        // Each call resets the shared Resources to a default Configuration, whose fontScale is 1,
        // so the system font size setting does not enlarge this screen's text. This runs on every
        // getResources lookup, not once.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

}
