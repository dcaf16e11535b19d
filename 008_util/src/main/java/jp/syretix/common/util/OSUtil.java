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
    
    /**
     * &lt;Class&gt; クラス
     */
    static Class iosConstantsClass;
    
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
        int rtn = 0;
        String name = getOSName();
        String version = System.getProperty(PROPERTY_OS_VERSION);
        String field = new StringBuffer("OS_")
            .append(name.replace(' ', '_')
                        .replace('/', '_')
                        .replace('-', '_').toUpperCase()).toString();
        
        try {
            if(iosConstantsClass == null) {
                iosConstantsClass = classForName("jp.syretix.common.util.IOSConstants");
            }
            
            rtn = iosConstantsClass
                .getDeclaredField(field).getInt(null);
            
            if(rtn == 0x0011) { // Windows 98
                if(version.startsWith("4.9")) {
                    rtn = 0x0012; // Windows ME
                }
            }
            else if(name.equals("Windows 2000")) {
                if( version.startsWith("5.1") ) {
                    rtn = 0x0022; // Windows XP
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
        int rtn = 0;
        
        switch(getOS()) {
        case 0x0010: // Windows 95
            rtn = 0x0010; // Windows 9x
            break;
            
        case 0x0011: // Windows 98
            rtn = 0x0010; // Windows 9x
            break;
            
        case 0x0012: // Windows ME
            rtn = 0x0010; // Windows 9x
            break;
            
        case 0x0020: // Windows NT
            rtn = 0x0011; // Windows NT
            break;
            
        case 0x0021: // Windows 2000
            rtn = 0x0011; // Windows NT
            break;
            
        case 0x0022: // Windows XP
            rtn = 0x0011; // Windows NT
            break;
            
        case 0x0030: // Windows CE
            rtn = 0x0012; // Windows CE
            break;
            
        case 0x0100: // Macintosh
            rtn = 0x0020;
            break;
            
        case 0x0101: // Macintosh X
            rtn = 0x0021;
            break;
            
        case 0x0102: // Macintosh 7.5.1
            rtn = 0x0020;
            break;
            
        case 0x0103: // Macintosh 8
            rtn = 0x0020;
            break;

        case 0x0104: // Macintosh 8.1
            rtn = 0x0020;
            break;
            
        case 0x0200: // Linux
            rtn = 0x0030;
            break;
            
        case 0x0300: // Solaris
            rtn = 0x0040;
            break;
            
        case 0x0301: // Sun OS
            rtn = 0x0040;
            break;
            
        case 0x0303: // HP-UX
            rtn = 0x0050;
            break;
            
        default:
            break;
        }
        
        return rtn;
    }
    
    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
