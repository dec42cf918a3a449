/*
 * Shows the help screen, whose question entry opens the in-app web page titled 常见问题.
 */
package com.example.kirin.page.helpPage;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.page.protocolPage.AgentWebActivity;
import com.example.kirin.util.StatusUtil;

/**
 * 帮助反馈: opens the FAQ page.
 */
public class HelpActivity extends BaseActivity {

    @Override
    protected int getContentResid() {
        return R.layout.activity_help;
    }

    @Override
    protected void init() {
        super.init();
        setTitle("帮助反馈");
        setLeft("", R.mipmap.nav_button_back_black);
    }

    /**
     * Bound by HelpActivity_ViewBinding; the only view that reaches this method is tv_question.
     */
    @OnClick(R.id.tv_question)
    public void onViewClicked(View view) {
        // AgentWebActivity maps this title to StatusUtil.question.
        startActivity(new Intent(this, AgentWebActivity.class).putExtra(StatusUtil.TITLE, "常见问题"));
    }
}
