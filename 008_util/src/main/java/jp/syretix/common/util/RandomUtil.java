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

    public static String getString(int length)
    {
        return String.valueOf(StrictMath.random());
    }
}
