/*
 * Returns the device's Settings.Secure.ANDROID_ID, read through the application instance's content
 * resolver, and substitutes a fixed fallback string when that value is null or empty.
 */
package com.example.kirin.util;

import android.provider.Settings;

import com.example.kirin.base.MyAppLocation;

public class MacUtil {
    public static String getAndroidID() {
        String str =Settings.Secure.getString(MyAppLocation.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (str == null || str.isEmpty()){
            str = "02020202";
        }
        return str;
    }
}
