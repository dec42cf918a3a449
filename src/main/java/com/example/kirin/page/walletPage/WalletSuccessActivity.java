/*
 * Shows the end of the wallet-opening flow: init sets the title, the layout comes from
 * getContentResid, and tapping tv_push starts LaunchActivity.
 */
package com.example.kirin.page.walletPage;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.launch.LaunchActivity;

/**
 * 钱包开通结果页面
 */

public class WalletSuccessActivity extends BaseActivity {
    @Override
    protected void init() {
        super.init();
        settingTitle();
    }

    private void settingTitle() {
        setTitle("开通麒麟云店钱包");
    }

    //全部点击事件
    @OnClick(R.id.tv_push)
    public void onViewClicked(View view) {
        // Only tv_push is bound to this handler, so any other id falls through the switch with no
        // action.
        switch (view.getId()) {
            case R.id.tv_push:
                //开通麒麟云店钱包--完成并返回--返回主界面。
                startActivity(new Intent(this, LaunchActivity.class));
                // The activity does not finish itself here; only a new LaunchActivity is started.
                break;
        }
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_wallet_success;
    }
}
