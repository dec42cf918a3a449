/*
 * Settings screen: it shows the app version, opens agreement pages, runs an update check, confirms
 * logout and opens store-info editing. Taps arrive through onViewClicked, which is bound by
 * annotation. It first handles update and logout directly, then sends every other tap through a
 * user-type gate before a second switch chooses the screen to open. Logout does not end the
 * session itself; it posts a MessageEvent flagged loginAgain on the default EventBus for its
 * subscribers.
 */
package com.example.kirin.page.settingPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.page.changeStoreInfoPage.ChangeInfoActivity;
import com.example.kirin.page.protocolPage.AgentWebActivity;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.UpdataAPKUtil;
import com.example.kirin.util.UserTypeUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 设置界面
 **/

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_version_name)
    TextView tvVersionName;  // 当前app版本号
    /**
     * Written only by the update-check callback with the position it reports.
     */
    private int upApp = 0;

    @Override
    protected void init() {
        super.init();
        titleSetting();
    }

    /**
     * The tv_address view gets this activity as its listener, so tapping it goes to onClick below
     * and closes the screen.
     */
    private void titleSetting() {
        setTitle("设置");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);

        String versionName = PublicUtils.getAppVersionName(this);
        // A version name of "2.3.1" shows as "V2.3.1"; an empty or null name leaves the layout's
        // own text.
        if (!TextUtils.isEmpty(versionName))
            tvVersionName.setText("V" + versionName);
    }

    /**
     * Registered only on tv_address, so every call finishes the activity.
     */
    @Override
    public void onClick(View view) {
        finish();
    }

    @OnClick({R.id.tv_html_top, R.id.tv_html_store, R.id.rl_up_app, R.id.tv_html_bottom, R.id.tv_out_app, R.id.rl_change_store_info})
    public void onViewClicked(View view) {
        // The first switch lets update and logout through with no user-type check. Every other id
        // reaches the default branch and stops when getUserType returns false. Only taps that pass
        // reach the second switch.
        switch (view.getId()) {

            case R.id.rl_up_app://更新检测
                updata();
                break;

            case R.id.tv_out_app://退出
                outDialog();
                break;

            default:
                if (!UserTypeUtil.getUserType(getSupportFragmentManager(), this)){
                    return;
                }
                break;
        }
        switch (view.getId()) {
            case R.id.rl_change_store_info://修改门店信息

                // A sub-member returns here with nothing opened, before the public user-type check
                // runs.
                if (UserTypeUtil.getSubMember()){
                    return;
                }

                if (!UserTypeUtil.getUserTypePublic(getSupportFragmentManager(), this)) {
                    return;
                }

                startActivity(new Intent(this, ChangeInfoActivity.class));
                break;

            case R.id.tv_html_top: //隐私协议
                // All three agreement rows open the same web activity; only the title extra passed
                // under StatusUtil.TITLE differs between them.
                startActivity(new Intent(this, AgentWebActivity.class)
                        .putExtra(StatusUtil.TITLE, "隐私协议")
                );
                break;

            case R.id.tv_html_store: //门店注册协议
                startActivity(new Intent(this, AgentWebActivity.class)
                        .putExtra(StatusUtil.TITLE, "门店注册协议")
                );
                break;

            case R.id.tv_html_bottom://平台服务协议
                startActivity(new Intent(this, AgentWebActivity.class)
                        .putExtra(StatusUtil.TITLE, "麒麟云店平台服务协议")
                );
                break;

        }
    }


    /**
     * 更新检测
     */
    private void updata() {
        // The false argument and the callback go to getVerson; any position the callback reports
        // is stored in upApp.
        UpdataAPKUtil util = new UpdataAPKUtil();

        util.getVerson(this, false, new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                upApp = position;
            }

        });
    }

    private void outDialog() {
        PromptHDialog dialog = new PromptHDialog();
        dialog.getDialog(getSupportFragmentManager(), "您确定退出麒麟云店吗？", "确定");
        dialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Only position 1 posts the re-login event; any other position does nothing.
                if (position == 1) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setLoginAgain(true);
                    EventBus.getDefault().post(messageEvent);
                }
            }
        });
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_setting;
    }
}
