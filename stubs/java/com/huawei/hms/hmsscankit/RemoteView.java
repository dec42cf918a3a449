// Stand-in for HUAWEI Scan Kit (com.huawei.hms), written from the app's calls.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Camera scanning view. This device has no scan camera: the view says so, and a decoded result
 * reaches the registered OnResultCallback only through onScanResult (while scanning is not paused).
 */
public class RemoteView extends FrameLayout {
    private OnResultCallback callback;
    private boolean paused;

    RemoteView(Context context) {
        super(context);
        TextView text = new TextView(context);
        text.setText("No camera");
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    /** Entry point for a decoded code, as the camera would deliver it. */
    public void onScanResult(HmsScan[] result) {
        if (callback != null && !paused) {
            callback.onResult(result);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void switchLight() {
    }

    public void pauseContinuouslyScan() {
        paused = true;
    }

    public void resumeContinuouslyScan() {
        paused = false;
    }

    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }
}
