package com.example.kirin.util;

/**
 * Guard against repeated taps: a second tap on the same id within INTERVAL ms is a double click.
 */
public class OnClickUtils {

    private static final long INTERVAL = 1000;
    private static long lastClickTime;
    private static int lastClickId;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1);
    }

    /**
     * True when the last tap was on the same id less than INTERVAL ms ago. Each call counts as a
     * tap.
     */
    public static boolean isFastDoubleClick(int id) {
        long now = System.currentTimeMillis();
        boolean fast = id == lastClickId && now - lastClickTime < INTERVAL;
        lastClickTime = now;
        lastClickId = id;
        return fast;
    }
}
