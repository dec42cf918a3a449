package com.example.kirin.util;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Nickname input rules: at most 14 characters; the screens check that it starts with a Chinese
 * character.
 */
public class InputLenLimit {

    private static final int MAX_LENGTH = 14;

    /**
     * True for a character of the common CJK ideograph block.
     */
    public static boolean isChinese(char c) {
        return c >= '\u4e00' && c <= '\u9fa5';
    }

    public static void lengthFilter(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
    }
}
