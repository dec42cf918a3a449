/*
 * Rejects a whole insertion if any of its characters fails InputLenLimit.isChinese. Returning null
 * keeps the source as typed, and a deletion passes because its source range is empty.
 */
package com.example.kirin.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 只允许输入中文
 */
public class ChineseInFilter implements InputFilter {
    /**
     * dstart，dend 表示光标位置，start，end 表示输入光标处文字的起始位置
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (!InputLenLimit.isChinese(source.charAt(i))) {
                return "";
            }
        }
        return null;
    }
}
