// Stand-in for JShare (cn.jiguang.share), written from the app's calls.
package cn.jiguang.share.android.api;

import android.content.Context;

/**
 * Share SDK set-up. The app only initialises it; there is no share service here.
 */
public class JShareInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, PlatformConfig config) {
    }
}
