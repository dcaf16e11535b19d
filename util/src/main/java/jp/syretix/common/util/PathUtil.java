/*
 * Reads the user's home and current working directories from the user.home and user.dir system
 * properties, as strings or wrapped in File.
 */
package jp.syretix.common.util;

import java.io.File;

/**
 * パスユーティリティクラスです。
 * 
 */
public final class PathUtil
{
	private PathUtil() {}
	
	public static String getHome()
	{
		return System.getProperty("user.home");
	}
	
	public static File getHome4File()
	{
		return new File(getHome());
	}
	
	public static String getCurrent()
	{
		return System.getProperty("user.dir");
	}
	
	public static File getCurrent4File()
	{
		return new File(getCurrent());
	}
}
