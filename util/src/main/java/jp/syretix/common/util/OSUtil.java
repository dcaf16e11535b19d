/*
 * Identifies the running operating system once, at class load, into OS_NAME and OS_TYPE. getOS
 * turns os.name into an IOSConstants field name and reads it reflectively; getOSType maps that
 * code onto a family code, calling getOS again rather than reading OS_NAME.
 */
package jp.syretix.common.util;

/**
 * <pre>
 * OSユーティリティクラスです。
 * </pre>
 * 
 */
public final class OSUtil implements IOSConstants
{
    /**
     * OS名プロパティ
     */
    protected static final String PROPERTY_OS_NAME     = "os.name";
    
    /**
     * OSバージョンプロパティ
     */
    protected static final String PROPERTY_OS_VERSION  = "os.version";
    
    /**
     * <Integer> OS 定数
     */
    public static final int OS_NAME = getOS();
    
    /**
     * <Integer> OS タイプ
     */
    public static final int OS_TYPE = getOSType();
    
    private OSUtil() {}
    
    /**
     * <pre>
     * OS名を取得します。
     * </pre>
     * 
     * @return &lt;String&gt; OS名
     */
    public static String getOSName()
    {
        return System.getProperty(PROPERTY_OS_NAME);
    }
    
    /**
     * <pre>
     * OS定数を取得します。
     * </pre>
     * 
     * @return &lt;int&gt; OS定数値
     */
    protected static int getOS()
    {
        int rtn = OS_UNKNOWN;
        String name = getOSName();
        String version = System.getProperty(PROPERTY_OS_VERSION);
        // Spaces, slashes and hyphens become underscores and the result is upper-cased, e.g.
        // "Windows XP" gives OS_WINDOWS_XP and "Mac OS X" gives OS_MAC_OS_X.
        String field = "OS_"
            + name.replace(' ', '_')
                  .replace('/', '_')
                  .replace('-', '_').toUpperCase();
        
        try {
            // Interface constants are static, so getInt takes a null receiver; a name with no
            // matching field throws here and the catch leaves OS_UNKNOWN.
            rtn = IOSConstants.class
                .getDeclaredField(field).getInt(null);
            
            // Names that map to another field are corrected by version: Windows 98 with a version
            // starting 4.9 becomes ME, and Windows 2000 with a version starting 5.1 becomes XP.
            if(rtn == OS_WINDOWS_98) {
                if(version.startsWith("4.9")) {
                    rtn = OS_WINDOWS_ME;
                }
            }
            else if(name.equals("Windows 2000")) {
                if( version.startsWith("5.1") ) {
                    rtn = OS_WINDOWS_XP;
                }
            }
        }
        catch(Exception e) {
            // none
        }
        
        return rtn;
    }
    
    /**
     * <pre>
     * OSタイプ定数を取得します。
     * </pre>
     * 
     * @return &lt;int&gt; OSタイプ定数値
     */
    protected static int getOSType()
    {
        int rtn = OS_TYPE_UNKNOWN;
        
        // Several release codes share one family, e.g. OS_MAC_8 and OS_MAC_7_5_1 both give
        // OS_TYPE_MAC.
        switch(getOS()) {
        case OS_WINDOWS_95:
            rtn = OS_TYPE_WINDOWS9X;
            break;
            
        case OS_WINDOWS_98:
            rtn = OS_TYPE_WINDOWS9X;
            break;
            
        case OS_WINDOWS_ME:
            rtn = OS_TYPE_WINDOWS9X;
            break;
            
        case OS_WINDOWS_NT:
            rtn = OS_TYPE_WINDOWSNT;
            break;
            
        case OS_WINDOWS_2000:
            rtn = OS_TYPE_WINDOWSNT;
            break;
            
        case OS_WINDOWS_XP:
            rtn = OS_TYPE_WINDOWSNT;
            break;
            
        case OS_WINDOWS_CE:
            rtn = OS_TYPE_WINDOWSCE;
            break;
            
        case OS_MAC_OS:
            rtn = OS_TYPE_MAC;
            break;
            
        case OS_MAC_OS_X:
            rtn = OS_TYPE_MAC_X;
            break;
            
        case OS_MAC_7_5_1:
            rtn = OS_TYPE_MAC;
            break;
            
        case OS_MAC_8:
            rtn = OS_TYPE_MAC;
            break;

        case OS_MAC_8_1:
            rtn = OS_TYPE_MAC;
            break;
            
        case OS_LINUX:
            rtn = OS_TYPE_LINUX;
            break;
            
        case OS_SOLARIS:
            rtn = OS_TYPE_SOLARIS;
            break;
            
        case OS_SUNOS:
            rtn = OS_TYPE_SOLARIS;
            break;
            
        case OS_HP_UX:
            rtn = OS_TYPE_HP_UX;
            break;
            
        // Codes without a case here, such as OS_AIX or OS_OS_2, and OS_UNKNOWN itself, stay
        // OS_TYPE_UNKNOWN.
        default:
            break;
        }
        
        return rtn;
    }
}
