/*
 * Thin wrappers over android.util.Log that tag every line "kirin"; String.valueOf turns a null
 * message into the text "null".
 */
package com.example.kirin.util;

import android.util.Log;

/**
 * 日志
 */
public class L {
    private static final String TAG = "kirin";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}
