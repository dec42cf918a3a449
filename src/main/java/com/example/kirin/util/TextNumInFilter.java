package com.example.kirin.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Only allows digits; an insert holding anything else is dropped whole.
 */
public class TextNumInFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (!Character.isDigit(source.charAt(i))) {
                return "";
            }
        }
        return null;
    }
}
