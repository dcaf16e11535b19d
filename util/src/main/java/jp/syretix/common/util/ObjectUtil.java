package jp.syretix.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * <pre>
 * オブジェクトユーティリティクラスです。
 * </pre>
 * 
 */
public final class ObjectUtil
{
    private ObjectUtil() {}

    /**
     * <pre>
     * オブジェクトを文字列化します。
     * </pre>
     * 
     * @param obj オブジェクト
     * @return &lt;String&gt; オブジェクトの文字列表現
     * @throws IOException 入出力例外
     */
    public static String toStringFor(Object obj) throws IOException
    {
        byte[] bytes = compressFor(obj);
        StringBuffer rtn = new StringBuffer(bytes.length);
        for(int i=0; i<bytes.length; i++) {
            String tmp = Integer.toHexString(bytes[i] & 0xFF).toUpperCase();
            if(tmp.length() == 1) {
                rtn.append('0');
            }
            rtn.append(tmp);
        }
        
        return rtn.toString();
    }
    
    /**
     * <pre>
     * オブジェクトのバイト配列表現を圧縮して取得します。
     * </pre>
     * 
     * @param obj オブジェクト
     * @return &lt;byte[]&gt; バイト配列表現
     * @throws IOException 入出力例外
     * @see java.io.InputStream#close()
     * @see java.io.OutputStream#close()
     */
    public static byte[] compressFor(Object obj) throws IOException
    {
        if(obj == null) {
            return new byte[0];
        }
        
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        GZIPOutputStream gos = null;
        
        try {
            baos = new ByteArrayOutputStream();
            gos = new GZIPOutputStream(baos);
            oos = new ObjectOutputStream(gos);
            oos.writeObject(obj);
            gos.finish();
            return baos.toByteArray();
        }
        finally {
            try {
                oos.close();
            }
            catch(Exception e){
                // none
            }
        }
    }
    
    /**
     * <pre>
     * オブジェクトを圧縮して保存します。
     * </pre>
     * 
     * @param oos &lt;ObjectOutputStream&gt; オブジェクト出力ストリーム
     * @param obj オブジェクト
     * @throws IOException 入出力例外
     */
    public static void writeCompressFor(ObjectOutputStream oos, Object obj) throws IOException
    {
        byte[] array = compressFor(obj);
        oos.writeInt(array.length);
        if(array.length != 0) {
            oos.write(array);
        }
    }
    
    /**
     * <pre>
     * 指定した文字列からオブジェクトを取得します。
     * </pre>
     * 
     * @param str &lt;String&gt; 文字列
     * @return オブジェクト
     * @exception ClassNotFoundException クラスが見つかりません。
     */
    public static Object from(String str) throws IOException, ClassNotFoundException
    {
        byte[] array = new byte[str.length()/2];
        for(int i=0; i<array.length; i++) {
            array[i] = (byte)Integer.valueOf(str.substring(i*2, i*2+2), 16).intValue();
        }
        
        return uncompressFrom(array);
    }
    
    /**
     * <pre>
     * 指定したバイト配列からオブジェクトを取得します。
     * </pre>
     * 
     * @param array &lt;byte[]&gt; 配列
     * @return オブジェクト
     * @exception ClassNotFoundException クラスが見つかりません。
     */
    public static Object uncompressFrom(byte[] array) throws IOException, ClassNotFoundException
    {
        if(array.length == 0) {
            return null;
        }
        
        ByteArrayInputStream bais = null;
        GZIPInputStream gis = null;
        ObjectInputStream ois = null;
        
        try {
            bais = new ByteArrayInputStream(array);
            gis = new GZIPInputStream(bais);
            ois = new ObjectInputStream(gis);
            return ois.readObject();
        }
        finally {
            try {
                ois.close();
            }
            catch(Exception e){
                // none
            }
        }
    }
    
    /**
     * <pre>
     * オブジェクトを読み込みます。
     * </pre>
     * 
     * @param ois &lt;ObjectInputStream&gt; オブジェクト入力ストリーム
     * @return オブジェクト
     * @exception ClassNotFoundException クラスが見つかりません。
     */
    public static Object readUncompressFrom(ObjectInputStream ois) throws IOException, ClassNotFoundException
    {
        byte[] array = new byte[ois.readInt()];
        if(array.length != 0) {
            ois.readFully(array);
        }
        
        return uncompressFrom(array);
    }
}
