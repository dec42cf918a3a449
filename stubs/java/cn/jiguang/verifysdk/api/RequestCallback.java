// Stand-in for JVerification (cn.jiguang.verifysdk), written from the app's calls.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
