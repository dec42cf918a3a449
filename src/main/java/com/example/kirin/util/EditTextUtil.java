package com.example.kirin.util;

import android.widget.EditText;

/**
 * Money input trimmed after each edit.
 */
public class EditTextUtil {

    /**
     * Cuts the text to at most integerLength digits before the point and two after it, and puts
     * the cursor at the end when anything was cut.
     */
    public static void keepTwoDecimals(EditText editText, int integerLength) {
        String text = editText.getText().toString();
        int point = text.indexOf('.');
        String integer = point < 0 ? text : text.substring(0, point);
        String decimal = point < 0 ? "" : text.substring(point, Math.min(text.length(), point + 3));
        if (integer.length() > integerLength) {
            integer = integer.substring(0, integerLength);
        }
        String kept = integer + decimal;
        if (!kept.equals(text)) {
            editText.setText(kept);
            editText.setSelection(kept.length());
        }
    }
}
