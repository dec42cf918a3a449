/*
 * A clickable text span styled the same as the agreement span: orange tv_ff7f04 text, no
 * underline. When tapped, it opens AgentWebActivity titled with the platform service agreement.
 */
package com.example.kirin.interfac;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.kirin.R;
import com.example.kirin.base.MyAppLocation;
import com.example.kirin.page.protocolPage.AgentWebActivity;
import com.example.kirin.util.StatusUtil;

public class TextPrivacyClick extends ClickableSpan {

    private Activity activity;

    public TextPrivacyClick(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The superclass applies link color and underline first, so the two lines below replace
        // those defaults.
        super.updateDrawState(ds);
        ds.setColor(MyAppLocation.getInstance().getResources().getColor(R.color.tv_ff7f04));    //设置文字颜色
        ds.setUnderlineText(false);      //设置下划线
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The title string is the only extra, so this span and the agreement span differ only in
        // that value.
        activity.startActivity(new Intent(activity, AgentWebActivity.class).putExtra(StatusUtil.TITLE,"麒麟云店平台服务协议"));
    }
}
