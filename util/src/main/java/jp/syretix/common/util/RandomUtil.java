/*
 * Builds random strings of ASCII letters and digits.
 */
package jp.syretix.common.util;

/**
 * <pre>
 * ランダムユーティリティクラスです。
 * </pre>
 * 
 */
public final class RandomUtil
{
    private RandomUtil() {}

    private static final String CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    public static String getString(int length)
    {
        StringBuffer buffer = new StringBuffer(length);
        for(int i = 0; i < length; i++) {
            // random() is in [0, 1), so scaling by 62 and truncating picks an index from 0 to 61.
            buffer.append(CHARS.charAt((int)(StrictMath.random() * CHARS.length())));
        }
        return buffer.toString();
    }
}
