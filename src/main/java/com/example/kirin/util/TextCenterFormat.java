package com.example.kirin.util;

/**
 * Spreads a short label over a fixed number of characters with full-width spaces, so labels of
 * different lengths line up, e.g. formatText("姓名", 4) gives "姓　　名".
 */
public class TextCenterFormat {

    public static String formatText(String text, int length) {
        int gaps = text.length() - 1;
        int spaces = length - text.length();
        if (gaps <= 0 || spaces <= 0) {
            return text;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            builder.append(text.charAt(i));
            if (i < gaps) {
                // The spaces are shared out over the gaps, the earlier gaps taking any remainder.
                int n = spaces / gaps + (i < spaces % gaps ? 1 : 0);
                for (int j = 0; j < n; j++) {
                    builder.append('\u3000');
                }
            }
        }
        return builder.toString();
    }
}
