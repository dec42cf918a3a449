// Stand-in for liuanlibrary's ScreenUtil (com.liuan.lib.liuanlibrary), written from the app's calls.
package com.liuan.lib.liuanlibrary.utils;

import android.content.Context;

public class ScreenUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
