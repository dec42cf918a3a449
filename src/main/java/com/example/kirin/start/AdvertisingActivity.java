/*
 * Splash advertisement screen. It shows the picture whose URL arrives in the "pic_url" extra and
 * starts TimeUtil on the skip text with the value 3. It leaves for JGLoginActivity when the skip
 * text is tapped, when an "orderPayQuery" event arrives, or at once when no URL was passed. Every
 * exit goes through startActivity(), which also finishes this screen.
 */
package com.example.kirin.start;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.login.JGLoginActivity;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.TimeUtil;

/**
 * 广告页
 */
public class AdvertisingActivity extends BaseActivity {
    @BindView(R.id.img_advertising)
    ImageView imgAdvertising;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    /**
     * Created in init before advertising() uses it; onDestroy removes its pending messages so
     * nothing of it runs after the activity is gone.
     */
    private TimeUtil timeUtil;

    @Override
    protected void init() {
        super.init();
        timeUtil = new TimeUtil();
        advertising();
    }

    private void advertising() {
        Intent intent = getIntent();
        String pic_url = intent.getStringExtra("pic_url");
        // A missing or empty URL skips the advertisement entirely and goes straight to login.
        if (!TextUtils.isEmpty(pic_url)) {
            BindImageUtils.activityImage(imgAdvertising, pic_url);
            timeUtil.time(tvJump, 3L, "跳过");
        } else {
            startActivity();
        }
    }

    @OnClick(R.id.tv_jump)
    public void onViewClicked() {
        startActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the activity being destroyed before init ever ran.
        if (timeUtil != null) {
            timeUtil.removeMessages();
        }
    }

    private void startActivity() {
        startActivity(new Intent(this, JGLoginActivity.class));
        // Finishing keeps the advertisement out of the back stack, so Back from the login screen
        // does not return here.
        finish();
    }

    @Override
    public void messageEventBus(MessageEvent messageEvent) {
        super.messageEventBus(messageEvent);
        // Only the "orderPayQuery" event navigates; any other event gets only the base class
        // handling.
        if (messageEvent.getString().equals("orderPayQuery")) {
            startActivity();
        }
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_advertising;
    }
}
