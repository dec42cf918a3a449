/*
 * Signing and formatting helpers. The moneyNeedTwo overloads all lead into the BigDecimal one, so
 * doubles, null and empty text get the same HALF_UP two-place result.
 */
package com.example.kirin.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class StringUtil {
    private static final Random RANDOM = new Random();

    /**
     * Lowercase hex MD5 of the UTF-8 bytes, always 32 characters; LoggerInterceptor signs requests
     * with it.
     */
    public static String md5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255, so -1 prints as ff rather than a
                // negative number, and %02x pads 10 to 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 随机数（请求的 nonce），8 位数字。
     */
    public static String getRandomNumber() {
        // nextInt(90000000) gives 0..89999999, and adding 10000000 gives 10000000..99999999:
        // always eight digits with no leading zero.
        return String.valueOf(10000000 + RANDOM.nextInt(90000000));
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 保留两位小数（四舍五入）
     */
    public static double doubleWithTwo(double d) {
        // BigDecimal.valueOf takes the double's shortest decimal text, so 2.675 rounds to 2.68,
        // where new BigDecimal(2.675) would give 2.67.
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 金额两位小数，如 12.5 -> "12.50"；null 按 0。
     */
    public static String moneyNeedTwo(double d) {
        return moneyNeedTwo(BigDecimal.valueOf(d));
    }

    public static String moneyNeedTwo(BigDecimal d) {
        if (d == null) d = BigDecimal.ZERO;
        // HALF_UP rounds ties away from zero, so 12.345 gives 12.35 and -12.345 gives -12.35.
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String moneyNeedTwo(String d) {
        // Only null and "" become 0.00; any other non-numeric text makes new BigDecimal throw
        // NumberFormatException.
        return moneyNeedTwo(isEmpty(d) ? null : new BigDecimal(d));
    }
}
