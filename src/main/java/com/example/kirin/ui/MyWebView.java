/*
 * A WebView that gets the same API 21 and 22 context replacement in its constructors as
 * LoadingWebView and also pins horizontal scrolling to zero. Every scroll change is passed on
 * first and then reset to x = 0 while keeping the vertical offset.
 */
package com.example.kirin.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * All constructors pass their context through getFixedContext inside the super call.
 */
public class MyWebView extends WebView {
    public MyWebView(Context context) {
        super(getFixedContext(context));
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    /**
     * On API 21 and 22 returns a new context built from an empty Configuration; on other levels
     * returns the caller's context.
     */
    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    /**
     * 监听滚动事件
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // After the normal callback, scrolling back to x = 0 changes the position when l is not 0
        // and causes one more callback with l = 0; that second scrollTo targets the current
        // position, so it stops there.
        super.onScrollChanged(l, t, oldl, oldt);

        //禁止左右滑动 只能上下滑动
        scrollTo(0, t);
    }

}
