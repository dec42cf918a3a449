// Stand-in for AgentWeb (com.just.agentweb), written from the app's calls.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView (with an optional progress bar and an error layout) added to the given parent;
 * go() loads a URL, or anything without "://" as HTML.
 */
public class AgentWeb {
    private final WebView webView;
    private final WebLifeCycle lifeCycle;

    public interface WebLifeCycle {
        void onPause();

        void onResume();

        void onDestroy();
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    private AgentWeb(final Builder b) {
        FrameLayout frame = new FrameLayout(b.activity);
        webView = new WebView(b.activity);
        frame.addView(webView);
        final View errorView = b.errorLayout == 0 ? null
                : LayoutInflater.from(b.activity).inflate(b.errorLayout, frame, false);
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
            View reload = b.errorClickId == -1 ? null : errorView.findViewById(b.errorClickId);
            reload = reload == null ? errorView : reload;
            reload.setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
            frame.addView(errorView);
        }
        final ProgressBar progress = b.indicator
                ? new ProgressBar(b.activity, null, android.R.attr.progressBarStyleHorizontal) : null;
        if (progress != null) {
            frame.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (3 * b.activity.getResources().getDisplayMetrics().density)));
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progress != null) {
                    progress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame() && errorView != null) {
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progress != null) {
                    progress.setProgress(newProgress);
                    progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            }
        });
        if (b.settings != null) {
            b.settings.toSetting(webView);
            if (b.settings instanceof AbsAgentWebSettings) {
                ((AbsAgentWebSettings) b.settings).bindAgentWebSupport(this);
            }
        }
        b.parent.addView(frame, b.layoutParams);
        lifeCycle = new WebLifeCycle() {
            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onDestroy() {
                webView.destroy();
            }
        };
    }

    public AgentWeb ready() {
        return this;
    }

    /**
     * Unlike the library's go(), which always loads its argument as a URL, this stub loads a
     * string only when it contains "://" and renders any other string, with null as empty, as HTML
     * with no base URL.
     */
    public AgentWeb go(String urlOrHtml) {
        if (urlOrHtml != null && urlOrHtml.contains("://")) {
            webView.loadUrl(urlOrHtml);
        } else {
            webView.loadDataWithBaseURL(null, urlOrHtml == null ? "" : urlOrHtml, "text/html", "utf-8", null);
        }
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        return lifeCycle;
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private IAgentWebSettings settings;
        private int errorLayout;
        private int errorClickId = -1;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public Builder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder setMainFrameErrorView(int layoutRes, int clickId) {
            errorLayout = layoutRes;
            errorClickId = clickId;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
