// Stand-in for JShare (cn.jiguang.share), written from the app's calls.
package cn.jiguang.share.wechat;

/** WeChat Moments as a share target. */
public class WechatMoments {
    public static final String Name = "WechatMoments";
}
