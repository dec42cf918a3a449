/*
 * Copies text to, reads text from and clears the system clipboard, always through the application
 * context from MyAppLocation.
 */
package com.example.kirin.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.example.kirin.base.MyAppLocation;

/**
 * 复制粘贴
 */
public class ClipBoardUtil {


    /**
     * 复制
     */
    public static void copy(String str) {
        if (!TextUtils.isEmpty(str)) {
            ClipboardManager cm = (ClipboardManager) MyAppLocation.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
            // setText stores the trimmed string, but the setPrimaryClip call right after replaces
            // it with the untrimmed one, so the untrimmed text is what remains.
            cm.setText(str.trim());

            ClipData mClipData = ClipData.newPlainText(null, str);
            cm.setPrimaryClip(mClipData);
            ToastUtil.toast("复制成功");
        }
    }


    /**
     * 粘贴
     */
    public static String paste() {
        ClipboardManager cm = (ClipboardManager) MyAppLocation.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns the first item's text, or an empty string when there is no clip, no items or the
        // item has no text.
        if (cm != null && cm.hasPrimaryClip() && cm.getPrimaryClip() != null && cm.getPrimaryClip().getItemCount() > 0) {
            CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
            String content = text == null ? "" : String.valueOf(text);
            if (!TextUtils.isEmpty(content)) {
                return content;
            }
        }
        return "";
    }


    /**
     * 清除
     */
    public static void clear() {
        ClipboardManager cm = (ClipboardManager) MyAppLocation.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null && cm.getPrimaryClip() != null) {
            try {
                cm.setPrimaryClip(cm.getPrimaryClip());
                // The clip is overwritten with an empty plain-text item; any exception is printed
                // and swallowed.
                cm.setPrimaryClip(ClipData.newPlainText("", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
