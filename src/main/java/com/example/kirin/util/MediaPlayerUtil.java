package com.example.kirin.util;

import android.app.Activity;
import android.media.MediaPlayer;
import android.provider.Settings;

/**
 * Plays the device's notification sound as the scan prompt. Where the device has no such sound,
 * nothing plays.
 */
public class MediaPlayerUtil {

    private MediaPlayer mediaPlayer;

    /**
     * checkState is the scan result; every result gets the same sound.
     */
    public void initMediaPlayer(Activity activity, int checkState) {
        release();
        mediaPlayer = MediaPlayer.create(activity, Settings.System.DEFAULT_NOTIFICATION_URI);
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
