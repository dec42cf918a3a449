// Stand-in for JShare (cn.jiguang.share), written from the app's calls.
package cn.jiguang.share.android.api;

/** What is shared: its type and text. */
public class ShareParams {
    private int shareType;
    private String text;

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setText(String text) {
        this.text = text;
    }
}
