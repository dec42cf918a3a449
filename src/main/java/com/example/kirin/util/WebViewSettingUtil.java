package com.example.kirin.util;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.kirin.ui.MyWebView;

/**
 * Sets up a MyWebView for the app's chart and agreement pages and loads them.
 */
public class WebViewSettingUtil {

    private MyWebView webView;

    public WebViewSettingUtil settingWeb(MyWebView webView) {
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        return this;
    }

    /**
     * Loads url; once it has loaded, the page's setData function is called with data (JSON).
     */
    public void loadHtml(String url, String data) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String u) {
                view.evaluateJavascript("setData(" + data + ")", null);
            }
        });
        webView.loadUrl(url);
    }

    /**
     * Loads url; agreeView is shown when visible is "展示", else hidden.
     */
    public void loadHtml(String url, View agreeView, String visible) {
        agreeView.setVisibility("展示".equals(visible) ? View.VISIBLE : View.GONE);
        webView.loadUrl(url);
    }
}
