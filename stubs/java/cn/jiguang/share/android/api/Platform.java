// Stand-in for JShare (cn.jiguang.share), written from the app's calls.
package cn.jiguang.share.android.api;

/** A share target by name. */
public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int ACTION_SHARE = 9;

    final String name;

    public Platform(String name) {
        this.name = name;
    }
}
