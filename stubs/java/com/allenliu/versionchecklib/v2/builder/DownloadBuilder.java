// Stand-in for CheckVersionLib (com.allenliu.versionchecklib), written from the app's calls.
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.callback.APKDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the APK at the URL into the app's cache directory on a background thread and reports
 * progress (percent) and the result to the listener on the main thread. It shows no notification
 * or dialog and does not install the file.
 */
public class DownloadBuilder {
    private String downloadUrl;
    private boolean forceRedownload;
    private APKDownloadListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadBuilder setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    /**
     * The flag is ignored: executeMission always starts at once without asking, which
     * CheckVersionLib does only when direct download is on.
     */
    public DownloadBuilder setDirectDownload(boolean directDownload) {
        return this;
    }

    public DownloadBuilder setShowNotification(boolean show) {
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean show) {
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setApkDownloadListener(APKDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public void executeMission(Context context) {
        String name = downloadUrl == null ? null : Uri.parse(downloadUrl).getLastPathSegment();
        final File file = new File(context.getCacheDir(), name == null ? "update.apk" : name);
        if (!forceRedownload && file.exists()) {
            main.post(() -> listener.onDownloadSuccess(file));
            return;
        }
        new Thread(() -> download(file)).start();
    }

    private void download(File file) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLength();
            long done = 0;
            int reported = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != reported) {
                        reported = percent;
                        main.post(() -> listener.onDownloading(percent));
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (reported != 100) {
                main.post(() -> listener.onDownloading(100));
            }
            main.post(() -> listener.onDownloadSuccess(file));
        } catch (IOException | RuntimeException e) {
            file.delete();
            main.post(() -> listener.onDownloadFail());
        }
    }
}
