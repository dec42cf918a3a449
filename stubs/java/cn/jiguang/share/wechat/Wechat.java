// Stand-in for JShare (cn.jiguang.share), written from the app's calls.
package cn.jiguang.share.wechat;

/** WeChat friends as a share target. */
public class Wechat {
    public static final String Name = "Wechat";
}
