/*
 * Formats a duration without capping hours at 24, so 90000000 ms gives "25:00:00".
 */
package com.example.kirin.util;

import java.util.Locale;

public class TimeTools {

    /**
     * 毫秒转 "HH:mm:ss"，如 3723000 -> "01:02:03"。
     */
    public static String getCountTimeByLong(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
