/*
 * A WebView whose constructors all pass the given context through getFixedContext. On API levels
 * 21 and 22 the view is built on a new context made by createConfigurationContext with an empty
 * Configuration; on every other level it uses the caller's context.
 */
package com.example.kirin.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LoadingWebView extends WebView {
    /**
     * Every constructor wraps the context in its super call, which works because getFixedContext
     * is static.
     */
    public LoadingWebView(Context context) {
        super(getFixedContext(context));
    }

    public LoadingWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LoadingWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoadingWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoadingWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    /**
     * Public and static, so other code can build the same context before creating a WebView.
     */
    public static Context getFixedContext(Context context) {
        // Only 21 and 22 match; at 23 and above, or below 21, the caller's context is returned
        // untouched.
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

}
