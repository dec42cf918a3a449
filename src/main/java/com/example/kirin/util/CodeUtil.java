/*
 * Runs a resend countdown on a verification-code TextView by passing a message through a Handler
 * once a second. downTime stores the view and posts the first message after one second, carrying
 * the starting count. Each handled message shows the count and reposts itself with one less, and
 * when the count reaches zero the label and colour are reset. removeMessages cancels any pending
 * tick, which stops the countdown where it is.
 */
package com.example.kirin.util;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.example.kirin.R;
import com.example.kirin.base.MyAppLocation;

/**
 * 验证码倒计时
 */
public class CodeUtil {

    /**
     * The label being counted down. Each downTime call replaces it, so one CodeUtil drives one
     * label at a time.
     */
    private TextView tvGetCode;

    public void downTime(TextView tvGetCode) {
        // The default countdown is 60 seconds.
        downTime(tvGetCode, 60L);
    }

    public void downTime(TextView tvGetCode, long l) {
        this.tvGetCode = tvGetCode;
        // The handler is created lazily with the no-argument Handler constructor, so it runs on
        // the Looper of the thread that first calls downTime.
        if (mCountDownHandler == null) {
            mCountDownHandler = new CountDownHandler();
        }
        Message msg = mCountDownHandler.obtainMessage();
        msg.arg1 = 0;
        msg.arg2 = 1;
        msg.what = 88888; // 倒计时消息标识
        msg.obj = (Object) l;
        // From 60, the first tick after one second shows 重新发送(60), then 59, and so on down to 1,
        // after which the tick carrying 0 restores the label. A second call while a countdown runs
        // starts another chain, since nothing removes the first one.
        mCountDownHandler.sendMessageDelayed(msg, 1000L);

    }

    private CountDownHandler mCountDownHandler;

    /**
     * 倒计时
     */
    class CountDownHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 88888) {
                long seconds = (long) msg.obj;
                Message nowMsg = Message.obtain();
                nowMsg.arg1 = 0;
                nowMsg.arg2 = 1;
                nowMsg.what = 88888;
                nowMsg.obj = (Object) (seconds - 1);
                // Every tick from 1 upward shows the count in the grey colour and schedules the
                // next one. A count of 0 or less stops the chain and restores the prompt text and
                // its blue colour.
                if (seconds > 0) {

                    tvGetCode.setTextColor(MyAppLocation.getInstance().getResources().getColor(R.color.tv_bbb));
                    tvGetCode.setText("重新发送(" + seconds + ")");
                    sendMessageDelayed(nowMsg, 1000);

                } else {
                    tvGetCode.setTextColor(MyAppLocation.getInstance().getResources().getColor(R.color.tv_004EA2));
                    tvGetCode.setText("获取验证码");
                }

            }
        }
    }

    public void removeMessages() {
        if (mCountDownHandler != null) {
            mCountDownHandler.removeMessages(88888);
        }
    }

}
