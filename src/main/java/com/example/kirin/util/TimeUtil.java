/*
 * Both countdowns re-post themselves on one main-thread Handler every second, each step carrying
 * the seconds still left. time clears the handler before starting, so a new countdown replaces the
 * old one, while timeDown does not clear it. removeMessages stops both.
 */
package com.example.kirin.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.example.kirin.R;
import com.example.kirin.base.MyAppLocation;
import com.example.kirin.evenbus.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 倒计时，每秒一次，在主线程更新 TextView。
 */
public class TimeUtil {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Shows "<left>后<suffix>", e.g. "2小时5分3秒后关闭", counting seconds down to 0; at 0 it
     * posts a MessageEvent "orderPayQuery" so the screen reloads (or the ad moves on).
     */
    public void time(final TextView textView, final long seconds, final String suffix) {
        // This stops two chains from ticking the same view and each posting its own event at 0. It
        // also drops any timeDown chain running on this handler.
        handler.removeCallbacksAndMessages(null);
        tick(textView, seconds, suffix);
    }

    private void tick(final TextView textView, final long seconds, final String suffix) {
        // A start of 0 or less posts the event at once without changing the text.
        if (seconds <= 0) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setString("orderPayQuery");
            EventBus.getDefault().post(messageEvent);
            return;
        }
        textView.setText(format(seconds) + "后" + suffix);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tick(textView, seconds - 1, suffix);
            }
        }, 1000L);
    }

    private static String format(long seconds) {
        // For 7503 s this gives day 0, hour 2, minute 5 and 3 seconds, so "2小时5分3秒". A larger unit
        // forces the smaller ones to show, so 3603 s gives "1小时0分3秒".
        long day = seconds / 86400, hour = seconds % 86400 / 3600, minute = seconds % 3600 / 60;
        StringBuilder sb = new StringBuilder();
        if (day > 0) sb.append(day).append("天");
        if (day > 0 || hour > 0) sb.append(hour).append("小时");
        if (day > 0 || hour > 0 || minute > 0) sb.append(minute).append("分");
        return sb.append(seconds % 60).append("秒").toString();
    }

    /**
     * Verification-code countdown: shows String.format(format, seconds) down to 1, then gives the
     * button back as "获取验证码" (callers only resend when the text reads that).
     */
    public void timeDown(final TextView textView, final long seconds, final String format) {
        if (seconds <= 0) {
            textView.setTextColor(MyAppLocation.getInstance().getResources().getColor(R.color.tv_004EA2));
            textView.setText("获取验证码");
            return;
        }
        // The format must take one long, e.g. "%ds" gives "60s".
        textView.setText(String.format(format, seconds));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                timeDown(textView, seconds - 1, format);
            }
        }, 1000L);
    }

    public void removeMessages() {
        handler.removeCallbacksAndMessages(null);
    }
}
