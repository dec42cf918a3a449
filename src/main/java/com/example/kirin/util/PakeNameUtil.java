/*
 * Holds two app package-name strings as shared static fields.
 */
package com.example.kirin.util;

public class PakeNameUtil {
    public static String WXPakeName="com.tencent.mm";
    public static String ZFBPakeName="com.eg.android.AlipayGphone";
}
