package jp.syretix.common.util;

import java.lang.reflect.Array;

/**
 * <pre>
 * 配列ユーティリティクラスです。
 * </pre>
 * 
 */
public final class ArrayUtil
{
    private ArrayUtil() {}
    
    /**
     * <pre>
     * 指定した配列のクラスを取得します。
     * </pre>
     * 
     * @param array &lt;Object[]&gt; 配列
     * @return &lt;Class&gt; クラス
     */
    public static Class getClass(Object[] array)
    {
        Class rtn = null;
        String type = array.getClass().getName();
        String clazz = null;
        
        //------------------------------
        // 配列のクラス名を取得します。
        //------------------------------
        if(type.indexOf("L") == 1) {
            clazz = type.substring(2, type.length() - 1);
        }
        else {
            clazz = type.substring(1);
        }
        
        try {
            rtn = Class.forName(clazz);
            
        }
        catch(ClassNotFoundException e) {
            rtn = Object.class;
        }
        
        return rtn;
    }
    
    /**
     * <pre>
     * 配列を移動します。
     * </pre>
     * 
     * @param input &lt;Object[]&gt; 入力配列
     * @param output &lt;Object[]&gt; 出力配列
     * @return &lt;Object[]&gt; 出力配列
     */
    public static Object[] move(Object[] input, Object[] output)
    {
        return move(input, 0, output, 0, input.length);
    }
    
    /**
     * <pre>
     * 配列を移動します。
     * </pre>
     * 
     * @param input &lt;Object[]&gt; 入力配列
     * @param startIndex &lt;int&gt; スタート
     * @param output &lt;Object[]&gt; 出力配列
     * @param descStartIndex &lt;int&gt; 出力スタート
     * @param length &lt;int&gt; 長さ
     * @return &lt;Object[]&gt; 出力配列
     */
    public static Object[] move(Object[] input, int startIndex, Object[] output, int descStartIndex, int length)
    {
        System.arraycopy(input, startIndex, output, descStartIndex, length);
        return output;
    }
    
    /**
     * <pre>
     * 配列の末尾に要素を追加します。
     * </pre>
     * 
     * @param array &lt;Object[]&gt; 配列
     * @param element &lt;Object&gt; 要素
     * @return &lt;Object[]&gt; 追加後の配列
     */
    public static Object[] add(Object[] array, Object element)
    {
        return add(array, element, array.length);
    }
    
    /**
     * <pre>
     * 配列の任意の位置に要素を追加します。
     * </pre>
     * 
     * @param array &lt;Object[]&gt; 配列
     * @param element &lt;Object&gt; 要素
     * @param index &lt;int&gt; インデックス
     * @return &lt;Object[]&gt; 追加後の配列
     */
    public static Object[] add(Object[] array, Object element, int index)
    {
        return add(array, getClass(array), element, index);
    }
    
    /**
     * <pre>
     * 配列の末尾に要素を追加します。
     * </pre>
     * 
     * @param array &lt;Object[]&gt; 配列
     * @param clazz &lt;Class&gt; クラス
     * @param element &lt;Object&gt; 要素
     * @return &lt;Object[]&gt; 追加後の配列
     */
    public static Object[] add(Object[] array, Class clazz, Object element)
    {
        return add(array, clazz, element, array.length);
    }
    
    /**
     * <pre>
     * 配列の任意の位置に要素を追加します。
     * </pre>
     * 
     * @param array &lt;Object[]&gt; 配列
     * @param clazz &lt;Class&gt; クラス
     * @param element &lt;Object&gt; 要素
     * @param index &lt;int&gt; インデックス
     * @return &lt;Object[]&gt; 追加後の配列
     */
    public static Object[] add(Object[] array, Class clazz, Object element, int index)
    {
        Object[] rtn = (Object[])Array.newInstance(clazz, array.length + 1);
        
        if(index != 0
            && rtn.length != 1) {
            move(array, 0, rtn, 0, index);
        }
        
        rtn[index] = element;
        
        if(rtn.length - (index + 1) > 0) {
            move(array, index, rtn, index + 1, rtn.length - index - 1);
        }
        
        return rtn;
    }
    
    /**
     * 配列内のnullを除去します。
     * 
     * @param array &lt;Object[]&gt; 配列
     * @return &lt;Object[]&gt; 除去後の配列
     */
    public static Object[] removeNull(Object[] array)
    {
        int count = 0;
        
        for(int i = 0; i < array.length; i++) {
            if(array[i] == null) {
                count++;
            }
        }
        
        if(count == 0) {
            return array;
        }
        
        Object[] rtn = new Object[array.length - count];
        int before = 0;
        
        for(int i = 0; i < array.length; i++) {
            if(array[i] == null) {
                before++;
                continue;
            }
            rtn[i - before] = array[i];
        }
        
        return rtn;
    }
}
