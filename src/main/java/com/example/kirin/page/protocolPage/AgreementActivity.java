/*
 * Shows the IOU service agreement with agree and disagree buttons and reports back to the caller
 * through the activity result. The page HTML comes from StatusUtil.limit through
 * WebViewSettingUtil, which also receives llAgree and the intent's "VISIBLE" extra. Agreeing posts
 * the acceptance through RetrofitUtil and closes the screen only when the server reports success.
 * Disagreeing first asks for confirmation in a dialog.
 */
package com.example.kirin.page.protocolPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.ui.MyWebView;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.example.kirin.util.WebViewSettingUtil;

/**
 * 欠条服务协议
 */
public class AgreementActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.web_view)
    MyWebView webView;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;

    @Override
    protected int getContentResid() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();

    }

    private void titleSetting() {
        setTitle(getIntent().getStringExtra(StatusUtil.TITLE));
        // tv_address acts as the close control, and onClick finishes without setting a result.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        loadHtml();
    }

    private void loadHtml() {
        new WebViewSettingUtil().settingWeb(webView)
                .loadHtml(StatusUtil.limit,
                        llAgree,
                        getIntent().getStringExtra("VISIBLE"));
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @OnClick({R.id.tv_dont_agree, R.id.tv_user_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dont_agree: deleteDialog(); break;
            case R.id.tv_user_agree: setUserIouAgreement(); break;
        }
    }


    /**
     * 欠条服务协议同意
     */
    private void setUserIouAgreement() {
        new RetrofitUtil(getSupportFragmentManager()).setUserIouAgreement(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object obj) {
                BaseResultBean bean = (BaseResultBean) obj;
                // A null result ends silently. On failure the msg text is shown if present,
                // otherwise message, and nothing is shown when both are empty.
                if (bean == null) return;
                if (bean.isSuccess())
                    sendMessage("欠条服务协议同意");
                else if (!TextUtils.isEmpty(bean.getMsg()))
                    ToastUtil.toast(bean.getMsg());
                else if (!TextUtils.isEmpty(bean.getMessage()))
                    ToastUtil.toast(bean.getMessage());
            }
        });
    }

    private void deleteDialog() {
        PromptHDialog dialog = new PromptHDialog();
        dialog.getDialog(getSupportFragmentManager(), "若不同意协议，则无法使用欠条支付", "确定");
        dialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int pos) {
                // Only position 1 from the dialog confirms the refusal; any other position leaves
                // the agreement screen open.
                if (pos == 1) sendMessage("欠条服务协议不同意");
            }
        });
    }

    /**
     * Ends the screen with RESULT_OK for the caller's activity result, and the returned intent
     * carries no extras.
     */
    private void sendMessage(String str) {
        //返回的数据
        Intent i = new Intent();
        setResult(RESULT_OK, i);
        finish();
    }

}
