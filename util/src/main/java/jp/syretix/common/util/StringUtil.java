package jp.syretix.common.util;

/**
 * <pre>
 * 文字列ユーティリティクラスです。
 * </pre>
 * 
 */
public final class StringUtil
{
    /**
     * SJIS2MS
     */
    public static final char[] SJIS2MS = {
        '\uFFE3', '\u203E',
        '\u301C', '\uFF5E',
        '\u2016', '\u2225',
        '\u00A2', '\uFFE0',
        '\u00A3', '\uFFE1',
        '\u00AC', '\uFFE2', 
        '\u2212', '\uFF0D'
    };
    
    /**
     * 行セパレータ
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    
    private StringUtil() {}
    
    /**
     * <pre>
     * 文字数をカウントします。
     * </pre>
     * 
     * @param str &lt;String&gt; 文字列
     * @param ch &lt;char&gt; 区切り文字
     * @return &lt;int&gt; 文字数
     */
    public static int count(String str, char ch)
    {
        int count = 0;

        for(int i = 0; i < str.length(); i++) {
            if(str.charAt(i) == ch) {
                count++;
            }
        }
        
        return count;
    }
    
    /**
     * <pre>
     * 文字数をカウントします。
     * </pre>
     * 
     * @param str &lt;String&gt; 文字列
     * @param delimiter &lt;String&gt; 区切り文字
     * @return &lt;int&gt; 文字数
     */
    public static int count(String str, String delimiter)
    {
        if(delimiter.length() == 0) {
            return 0;
        }
        
        return count(str.toCharArray(), delimiter.toCharArray());
    }
    
    /**
     * <pre>
     * 文字数をカウントします。
     * </pre>
     * 
     * @param chars &lt;char[]&gt; 文字
     * @param delimiter &lt;char[]&gt; 区切り文字
     * @return &lt;int&gt; 文字数
     */
    public static int count(char[] chars, char[] delimiter)
    {
        if(delimiter.length == 0) {
            return 0;
        }
        
        int count = 0;
        
        for(int i = 0; i <= chars.length - delimiter.length; i++) {
            int j = 0;
            while(j < delimiter.length && chars[i + j] == delimiter[j]) {
                j++;
            }
            if(j == delimiter.length) {
                count++;
                // 重複しないよう一致部分を読み飛ばします。
                i += delimiter.length - 1;
            }
        }
        
        return count;
    }

    /**
     * <pre>
     * 文字がある位置を配列で返します。
     * </pre>
     * 
     * @param str &lt;String&gt; 文字列
     * @param find &lt;String&gt; 文字列
     * @return &lt;int[]&gt; 文字位置配列
     */
    public static int[] indexsOf(String str, String find)
    {
        int[] rtn = new int[count(str, find)];
        for(int i = 0; i < rtn.length; i++) {
            int from = 0;
            if(i != 0) {
                from = rtn[i - 1] + find.length();
            }
            rtn[i] = str.indexOf(find, from);
        }
        
        return rtn;
    }
    
    /**
     * <pre>
     * 文字列を置換します。
     * </pre>
     * 
     * @param str &lt;String&gt; 文字列
     * @param find &lt;String&gt; 置換対象文字列
     * @param replace &lt;String&gt; 置き換え文字列
     * @return &lt;String&gt; 置換後の文字列
     */
    public static String replace(String str, String find, String replace)
    {
        int[] indexs = indexsOf(str, find);
        if(indexs.length == 0) {
            return str;
        }
        char[] tmp = new char[str.length() + (replace.length() - find.length()) * indexs.length];
        int from = 0;
        int index = 0;
        for(int i = 0; i < indexs.length; i++) {
            str.getChars(from, indexs[i], tmp, index);
            index += (indexs[i] - from);
            from = indexs[i] + find.length();
            replace.getChars(0, replace.length(), tmp, index);
            index += replace.length();
        }
        
        if(from < str.length()) {
            str.getChars(from, str.length(), tmp, index);
        }
        
        return new String(tmp);
    }
}
