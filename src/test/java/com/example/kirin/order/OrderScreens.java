package com.example.kirin.order;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.kirin.ScreenTest;
import com.example.kirin.launch.LaunchActivity;
import com.example.kirin.util.SharedPreferencesUtil;

import org.robolectric.annotation.Config;

/** What the order area's tests share: the signed-in start, taps on texts, tab pages, pulls. */
@Config(qualifiers = "h5000dp")
abstract class OrderScreens extends ScreenTest {

    /** The app started signed in, on its mine tab once the store's status has arrived (the entries check it). */
    protected LaunchActivity mine() {
        signIn();
        LaunchActivity launch = open(LaunchActivity.class);
        waitFor("the store status", () -> SharedPreferencesUtil.getShopCheckStatus(app) == 3);
        click(tap(launch, "我的"));
        return launch;
    }

    /** Drags a list's refresh layout by dy (down refreshes, up loads more). */
    protected void pull(View layout, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        dy *= layout.getResources().getDisplayMetrics().density;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }
}
