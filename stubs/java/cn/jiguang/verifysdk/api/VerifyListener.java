// Stand-in for JVerification (cn.jiguang.verifysdk), written from the app's calls.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
