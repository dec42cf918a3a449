// Stand-in for HUAWEI Scan Kit (com.huawei.hms), written from the app's calls.
package com.huawei.hms.ml.scan;

/**
 * One scan result: the decoded text, and the code formats the app asks for.
 */
public class HmsScan {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int CODE128_SCAN_TYPE = 2;

    public String originalValue;
}
