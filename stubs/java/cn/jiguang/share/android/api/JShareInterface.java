// Stand-in for JShare (cn.jiguang.share), written from the app's calls.
package cn.jiguang.share.android.api;

import android.content.Context;

/**
 * Share SDK set-up and share. There is no share service here.
 */
public class JShareInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, PlatformConfig config) {
    }

    /** There is no share service here: every share reports failure to its listener. */
    public static void share(String platform, ShareParams params, PlatActionListener listener) {
        listener.onError(new Platform(platform), Platform.ACTION_SHARE, -1, new IllegalStateException("no share service"));
    }
}
