/*
 * Restricts an EditText to a money amount. It allows digits with at most one decimal point, no
 * leading point, only a point after a lone 0, at most two decimals, and a value no greater than
 * 100000. Android calls filter for each edit. Returning an empty string, or the text being
 * replaced, refuses the typed input, while returning the replaced text followed by the source
 * accepts it.
 */
package com.example.kirin.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 金额输入规则
 */
public class CashierInputFilter implements InputFilter{
    private static final String POINTER = ".";
    private static final String ZERO    = "0";
    private static final int MAX_VALUE  = 100000;
    private static final int POINTER_LENGTH = 2;
    Pattern mPattern;

    public CashierInputFilter() {
        mPattern=Pattern.compile("[0-9]*\\.?[0-9]*");//数字和小数点
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source is a deletion, and returning an empty string lets it go through.
            return "";
        }

        Matcher matcher = mPattern.matcher(source);
        if(destText.contains(POINTER)){//已经输入了小数点的情况
            if (!matcher.matches()){
                return "";
            }else {
                if (source.toString().contains(POINTER)) {//已经输入小数点的情况下，只能输入数字
                    return "";
                }
                //验证小数点精度，保证小数点后只能输入两位
                int index = destText.indexOf(POINTER);
                // length measures from the point to the end of the edit. For dest 12.34 with dend
                // 5 it is 5 - 2 = 3, so the digit is refused; when inserting, the text returned
                // here is empty.
                int length = dend - index;
                if(length > POINTER_LENGTH){
                    return dest.subSequence(dstart, dend);
                }
            }
        }else {//没有输入小数点的情况下，只能输入小数点和数字，但首位不能输入小数点
            if (!matcher.matches()){
                return "";
            }else{
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    return "";
                }
                // With dest exactly "0", only a point may follow: typing 5 is refused, while
                // typing . gives "0.".
                if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {
                    return "";//0后面只能输入小数点
                }
            }
        }
        //验证输入金额的大小
        double sumText = Double.parseDouble(destText.substring(0, dend) + sourceText + destText.substring(dend));
        if (sumText > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return dest.subSequence(dstart, dend) + sourceText;
    }

}
