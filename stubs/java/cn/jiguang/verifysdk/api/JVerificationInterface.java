// Stand-in for JVerification (cn.jiguang.verifysdk), written from the app's calls.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Carrier one-tap sign-in. No SIM carrier service is reachable here: init reports that,
 * checkVerifyEnable answers false and loginAuth reports failure, each on the main thread.
 */
public class JVerificationInterface {
    private static final int NO_CARRIER = -1;
    private static final String MESSAGE = "no carrier verification service on this device";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(NO_CARRIER, MESSAGE));
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void clearPreLoginCache() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(NO_CARRIER, MESSAGE, ""));
    }
}
