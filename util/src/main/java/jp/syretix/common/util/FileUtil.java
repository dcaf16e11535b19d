package jp.syretix.common.util;

import java.io.File;

/**
 * <pre>
 * ファイルユーティリティクラスです。
 * </pre>
 * 
 */
public final class FileUtil
{
    /**
     * パスセパレータ
     */
    public static final String PATH_SEPARATOR = System.getProperty("path.separator");
    
    /**
     * ファイルセパレータ
     */
    public static final String FILE_SEPARATOR = System.getProperty("file.separator");
    
    private FileUtil() {}
    
    /**
     * <pre>
     * パスをファイルセパレータに合わせます。
     * </pre>
     * 
     * @param path &lt;String&gt; パス
     * @return &lt;String&gt; ファイルセパレータに合わせたパス
     */
    public static String checkFileNamePath(String path)
    {
        if('/' == FILE_SEPARATOR.charAt(0)) {
            return path.replace('\\', FILE_SEPARATOR.charAt(0));
        }
        else if('\\' == FILE_SEPARATOR.charAt(0)) {
            return path.replace('/', FILE_SEPARATOR.charAt(0));
        }
        else {
            throw ExceptionUtil.unsupportedOperation();
        }
    }
    
    /**
     * <pre>
     * 存在しないユニークなファイル名を取得します。
     * ユニークな連番を3桁文字列で付加して取得します。
     * </pre>
     * 
     * @param folder &lt;String&gt; ファイル名
     * @return &lt;String&gt; ファイル名
     */
    public static String getFileName(String folder)
    {
        return getFileName(folder, 3);
    }
    
    /**
     * <pre>
     * 存在しないユニークなファイル名を取得します。
     * ユニークな連番をsize桁文字列で付加して取得します。
     * </pre>
     * 
     * @param folder &lt;String&gt; ファイル名
     * @param size &lt;int&gt; サイズ
     * @return &lt;String&gt; ファイル名
     */
    public static String getFileName(String folder, int size)
    {
        int i = 1;
        for(int j = 0; j < size; j++) {
            i *= 10;
        }
        
        for(int seq = 0; seq < i; seq++) {
            String strSeq = String.valueOf(seq);
            int strSeqLength = strSeq.length();
            int result = size - strSeqLength;
            
            for(int j = 0; j < result; j++) {
                strSeq = "0" + strSeq;
            }
            
            String tmp = folder + "." + strSeq;
            File file = new File(tmp);
            if(!file.exists()) {
                return tmp;
            }
        }
        
        return null;
    }
}
