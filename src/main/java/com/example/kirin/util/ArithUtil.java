package com.example.kirin.util;

import java.math.BigDecimal;

/**
 * 加减乘除等计算方法
 */
public class ArithUtil {

    /**
     * 加法运算
     *
     * @param value1
     * @param value2
     * @return
     */
    public static double add(double value1, double value2) {
        // Double.toString makes 0.1 become exactly 0.1 here, not its binary expansion. The sum is rounded
        // back to a double only at the end.
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 减法运算
     *
     * @param value1
     * @param value2
     * @return
     */
    public static double sub(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 乘法运算
     *
     * @param value1
     * @param value2
     * @return
     */
    public static double mul(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 除法运算，当发生除不尽的情况时，由 scale 参数指定精度，以后的数字四舍五入
     *
     * @param d1
     * @param d2
     * @param scale 表示需要精确到小数点以后几位
     * @return 两个参数的商
     */
    public static double div(double d1, double d2, int scale) {
        double result = 0;
        if (d2 != 0) {
            // Double.toString makes 0.1 become exactly 0.1 here, not its binary expansion.
            BigDecimal b1 = new BigDecimal(Double.toString(d1));
            BigDecimal b2 = new BigDecimal(Double.toString(d2));
            BigDecimal bigDecimal = b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP);
            result = bigDecimal.doubleValue();
        }
        return result;
    }

}
