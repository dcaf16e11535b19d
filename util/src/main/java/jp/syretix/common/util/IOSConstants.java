/*
 * Integer codes for specific operating systems and for broader OS families, read by OSUtil. Each
 * OS_ field name matches what OSUtil.getOS derives from the os.name property, e.g. "Linux" becomes
 * OS_LINUX, so renaming a field breaks detection.
 */
package jp.syretix.common.util;

/**
 * <pre>
 * OS Constantsです。
 * </pre>
 * 
 */
public interface IOSConstants
{
	/**
	 * Codes are grouped by range: 0x001x for Windows 9x releases, 0x002x for NT releases and
	 * 0x01xx for Mac releases.
	 */
	public static final int OS_UNKNOWN        = 0x0000;
	public static final int OS_WINDOWS_95     = 0x0010;
	public static final int OS_WINDOWS_98     = 0x0011;
	public static final int OS_WINDOWS_ME     = 0x0012;
	public static final int OS_WINDOWS_NT     = 0x0020;
	public static final int OS_WINDOWS_2000   = 0x0021;
	public static final int OS_WINDOWS_XP     = 0x0022;
	public static final int OS_WINDOWS_CE     = 0x0030;
	public static final int OS_MAC_OS         = 0x0100;
	public static final int OS_MAC_OS_X       = 0x0101;
	public static final int OS_MAC_7_5_1      = 0x0102;
	public static final int OS_MAC_8          = 0x0103;
	public static final int OS_MAC_8_1        = 0x0104;
	public static final int OS_LINUX          = 0x0200;
	public static final int OS_SOLARIS        = 0x0300;
	public static final int OS_SUNOS          = 0x0301;
	public static final int OS_MPE_IX         = 0x0302;
	public static final int OS_HP_UX          = 0x0303;
	public static final int OS_AIX            = 0x0304;
	public static final int OS_FREEBSD        = 0x0305;
	public static final int OS_IRIX           = 0x0305;
	public static final int OS_DIGITAL_UNIX   = 0x0306;
	public static final int OS_NETWARE        = 0x0307;
	public static final int OS_OSF1           = 0x0308;
	public static final int OS_OPENVMS        = 0x0309;
	public static final int OS_OS_2           = 0x0400;
	
	/**
	 * Family codes are numbered separately and reuse values of the OS codes, e.g. 0x0010 is both
	 * OS_WINDOWS_95 and OS_TYPE_WINDOWS9X, so compare each only against its own set.
	 */
	public static final int OS_TYPE_UNKNOWN   = 0x0000;
	public static final int OS_TYPE_WINDOWS9X = 0x0010;
	public static final int OS_TYPE_WINDOWSNT = 0x0011;
	public static final int OS_TYPE_WINDOWSCE = 0x0012;
	public static final int OS_TYPE_MAC       = 0x0020;
	public static final int OS_TYPE_MAC_X     = 0x0021;
	public static final int OS_TYPE_LINUX     = 0x0030;
	public static final int OS_TYPE_SOLARIS   = 0x0040;
	public static final int OS_TYPE_HP_UX     = 0x0050;
}
