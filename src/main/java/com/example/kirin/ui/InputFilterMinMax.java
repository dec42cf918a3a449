/*
 * Restricts an EditText to whole numbers between two bounds, which may be given in either order.
 * Each edit is applied to a copy of the current text and kept only if the result parses and lies
 * in range.
 */
package com.example.kirin.ui;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {
    private int min;
    private int max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // A lone minus sign is let through so a negative number can be started, although "-"
            // itself is not a number.
            if (source.equals("-") ) {
                return "-";
            }
            // The candidate is dest with dstart to dend replaced by source, e.g. dest "1" and source "5" typed at the end give 15.
            String candidate = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            // Text that is empty, signed only, or too large for an int throws here and falls
            // through to rejection.
            int input = Integer.parseInt(candidate);
            if (isInRange(min, max, input)) {
                return null;
            }
        } catch (NumberFormatException nfe) {

        }
        // Returning "" replaces the inserted text with nothing, which rejects an insertion but
        // still lets a deletion, whose source is already empty, go ahead.
        return "";
    }

    /**
     * The bounds are ordered first: for a = 10, b = 1 the check becomes 1 <= c <= 10.
     */
    private boolean isInRange(int a, int b, int c) {
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
