/*
 * Shows a web page inside the activity using the AgentWeb library. init reads a title from the
 * launching intent, shows it as the screen title, picks the page address from that title, and
 * loads it into forumContext with caching turned off. The tv_address view closes the screen. The
 * pause, resume and destroy callbacks reach the web view's lifecycle before the activity's own.
 */
package com.example.kirin.page.protocolPage;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.util.StatusUtil;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

public class AgentWebActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.forum_context)
    LinearLayout forumContext;
    /**
     * Chosen in settingUrl and stays null until init has run.
     */
    private String url;
    private AgentWeb agentWeb;

    @Override
    protected int getContentResid() {
        return R.layout.activity_agent_web;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
    }

    private void titleSetting() {
        String title = getIntent().getStringExtra(StatusUtil.TITLE);
        setTitle(title);
        // The two stock-operation instruction titles share one shorter displayed title. The
        // original title is still passed to settingUrl, so each one keeps its own page.
        if (title.equals("出库操作说明") || title.equals("入库操作说明")) setTitle("操作说明");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        settingUrl(title);
    }

    private void settingUrl(String title) {
        // Each known title maps to a fixed address in StatusUtil. Any other title falls back to
        // the intent's "url" extra, so a caller opening some other page must pass both a title and
        // a url.
        if (title.equals("隐私协议"))
            url = StatusUtil.PrivacyAgreement;
        else if (title.equals("麒麟云店平台服务协议"))
            url = StatusUtil.serviceAgreement;
        else if (title.equals("门店注册协议"))
            url = StatusUtil.StoreRegistrationAgreement;
        else if (title.equals("常见问题"))
            url = StatusUtil.question;
        else if (title.equals("政策支持"))
            url = StatusUtil.policy;
        else if (title.equals("装修协议"))
            url = StatusUtil.storeFitmentAgreement;
        else if (title.equals("麒麟保介绍"))
            url = StatusUtil.qlIntroduce;
        else if (title.equals("出库操作说明"))
            url = StatusUtil.outStore;
        else if (title.equals("入库操作说明"))
            url = StatusUtil.inStore;
        else if (title.equals("连连银通支付结算服务协议"))
            url = StatusUtil.payForAgreement;
        else if (title.equals("总分店"))
            url = StatusUtil.totalBranch;
        else url = getIntent().getStringExtra("url");

        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(forumContext, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {

                    }

                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        IAgentWebSettings webSettings = super.toSetting(webView);
                        // LOAD_NO_CACHE makes every visit fetch the page from the network rather
                        // than from a cached copy.
                        webSettings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        return webSettings;
                    }
                })
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(url);
    }


    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onPause() {
        // agentWeb is set in init, so it must exist before these lifecycle calls reach it.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The web view is torn down before the activity's own teardown.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
