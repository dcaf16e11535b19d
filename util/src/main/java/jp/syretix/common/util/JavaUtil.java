package jp.syretix.common.util;

/**
 * <pre>
 * Javaユーティリティクラスです。
 * </pre>
 * 
 */
public final class JavaUtil
{
    private JavaUtil() {}
    
    /**
     * <pre>
     * 現在のスレッドのスタックを depth 段上ったメソッド名を取得します。
     * 0 は getStackTrace、1 はこのメソッド、2 はその呼び出し元です。
     * </pre>
     * 
     * @param depth スタックの深さ
     * @return &lt;String&gt; メソッド名
     */
    public static String getMethodName(int depth)
    {
        return Thread.currentThread().getStackTrace()[depth].getMethodName();
    }
}
