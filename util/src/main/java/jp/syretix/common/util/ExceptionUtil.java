package jp.syretix.common.util;

/**
 * <pre>
 * 例外ユーティリティクラスです。
 * </pre>
 * 
 */
public final class ExceptionUtil
{
    private ExceptionUtil() {}
    
    /**
     * <pre>
     * 操作不可能例外を取得します。
     * </pre>
     * 
     * @return &lt;UnsupportedOperationException&gt; 操作不可能例外
     */
    public static UnsupportedOperationException unsupportedOperation()
    {
        return new UnsupportedOperationException(JavaUtil.getMethodName(3));
    }
    
    /**
     * <pre>
     * 不正引数異常を取得します。
     * </pre>
     * 
     * @return &lt;IllegalArgumentException&gt; 不正引数異常
     */
    public static IllegalArgumentException illegalArgument()
    {
        return new IllegalArgumentException(JavaUtil.getMethodName(3));
    }
}
