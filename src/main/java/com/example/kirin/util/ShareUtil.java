/*
 * showPop builds a row of two cells. Each cell dismisses the popup and calls share with its JShare
 * platform name. share builds text-only ShareParams from the held DataBean and turns completion,
 * error and cancel each into a toast posted to the main thread. A tap can only happen after
 * showPop has set popupWindow, which the click handler dismisses.
 */
package com.example.kirin.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.kirin.bean.ShowListResultBean;

import java.util.HashMap;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

/**
 * Shares a seller-show post as text (title and content) to WeChat friends or Moments through
 * JShare, picked from a popup at the bottom of the screen.
 */
public class ShareUtil {

    private Context context;
    private ShowListResultBean.DataBean dataBean;
    /**
     * Set by showPop; the cell click handlers dismiss it before sharing.
     */
    private PopupWindow popupWindow;

    public ShareUtil(Context context, ShowListResultBean.DataBean dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    public void showPop(RecyclerView anchor) {
        LinearLayout layout = new LinearLayout(context);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(item("微信好友", Wechat.Name));
        layout.addView(item("朋友圈", WechatMoments.Name));
        // Passing true as the focusable flag lets the popup take touches and key events, so
        // together with setOutsideTouchable a tap outside it closes it.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private TextView item(String text, String platform) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        // The padding is in raw pixels, so the cells look taller or shorter depending on screen
        // density.
        textView.setPadding(0, 40, 0, 40);
        // A width of 0 with a weight of 1 splits the row evenly between the two cells.
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        textView.setOnClickListener(v -> {
            popupWindow.dismiss();
            share(platform);
        });
        return textView;
    }

    private void share(String platform) {
        ShareParams params = new ShareParams();
        params.setShareType(Platform.SHARE_TEXT);
        String title = dataBean.getShow_title();
        String content = dataBean.getIssue_content();
        // Title "A" and content "B" give "A\nB". An empty title leaves only the content, and null
        // content adds nothing.
        params.setText((TextUtils.isEmpty(title) ? "" : title + "\n") + (content == null ? "" : content));
        // The result arrives through the listener; this call does not wait for the share to
        // finish.
        JShareInterface.share(platform, params, new PlatActionListener() {
            @Override
            public void onComplete(Platform p, int action, HashMap<String, Object> data) {
                toast("分享成功");
            }

            @Override
            public void onError(Platform p, int action, int errorCode, Throwable error) {
                toast("分享失败");
            }

            @Override
            public void onCancel(Platform p, int action) {
                toast("分享取消");
            }
        });
    }

    /**
     * JShare may answer off the main thread.
     */
    private void toast(String text) {
        // A Handler on the main looper is created for each toast, so the toast runs on the UI
        // thread whichever thread the callback came from.
        new Handler(Looper.getMainLooper()).post(() -> ToastUtil.toast(text));
    }
}
