/*
 * Looks up small Windows icons for files through the registry under HKEY_CLASSES_ROOT and loads
 * them with ExtractIconEx. getIcon(File) tries a chain of sources and stops at the first that
 * yields an icon: the drive icon, the folder icon, the file itself, its extension's association,
 * then a shell32.dll fallback. Each source is an icon location string, which the protected
 * getIcon(String) resolves.
 */
package jp.syretix.common.swt.win32;

import java.io.File;
import java.util.WeakHashMap;

import jp.syretix.common.swt.IIconUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.internal.win32.OS;
import org.eclipse.swt.internal.win32.TCHAR;

public class IconUtil implements IIconUtil
{
	protected WeakHashMap ICONS = new WeakHashMap();
	protected static final String DEFAULT_ICON = "\\DefaultIcon";

	/**
	 * The location is "file" or "file,index": "shell32.dll,3" gives the file shell32.dll and index
	 * 3, while an unparsable index leaves 0. A cached entry is returned only while it is not
	 * disposed. Returns null when no small icon is extracted.
	 */
	protected Image getIcon(String name)
	{
		if(name == null || name.length() == 0) return null;

		synchronized(ICONS)
		{
			if(ICONS.containsKey(name))
			{
				Image icon = (Image)ICONS.get(name);
				if(!icon.isDisposed()) return icon;
			}
		}

		int index = 0;
		String filename = name;
		int commaIndex = name.indexOf(',');
		if(commaIndex != -1)
		{
			filename = name.substring(0, commaIndex);
			String str = name.substring(commaIndex + 1, name.length()).trim();
			try
			{
				index = Integer.parseInt(str);
			}
			catch(NumberFormatException ex)
			{
			}
		}

		TCHAR file = new TCHAR(0, filename, true);
		int[] phiconSmall = new int[1];
		OS.ExtractIconEx(file, index, null, phiconSmall, 1);
		if(phiconSmall[0] == 0) return null;

		return Image.win32_new(null, SWT.ICON, phiconSmall[0]);
	}

	public Image getIcon(File file)
	{
		Image icon = null;

		// A three-character path such as "C:\" is taken as a drive root.
		if(file.getPath().length() == 3)
		{
			icon = getIcon(getIconNameFromKey("Drive"));
		}

		if(icon == null)
		{
			if(file.isDirectory()) icon = getIcon(getIconNameFromKey("Folder"));

			if(icon == null)
			{
				String ext = getExt(file);
				if(ext != null && (ext.equalsIgnoreCase("exe") || ext.equalsIgnoreCase("ico")))
				{
					icon = getIcon(file.getPath());
				}
				if(ext != null && icon == null)
				{
					icon = getIcon(getIconNameFromExt(ext));
				}
				if(icon == null) icon = getIcon("shell32.dll,0");
			}
		}

		return icon;
	}

	protected String getExt(File file)
	{
		String name = file.getName();
		int index = name.lastIndexOf('.');
		if(index == -1) return null;

		return name.substring(index + 1);
	}

	protected String getIconNameFromKey(String key)
	{
		String name = getKeyValue(key + DEFAULT_ICON, true);
		if(name == null || name.length() == 0) return null;

		return name;
	}

	protected String getIconNameFromExt(String ext)
	{
		if(ext != null && ext.length() != 0)
		{
			if(ext.charAt(0) != '.') ext = '.' + ext;
			TCHAR key = new TCHAR(0, ext, true);

			int[] phkResult = new int[1];
			if(OS.RegOpenKeyEx(OS.HKEY_CLASSES_ROOT, key, 0, OS.KEY_READ, phkResult) != 0)
			{
				return null;
			}

			// The extension key's default value names another key, whose DefaultIcon subkey then
			// gives the icon location; the value is read into a 256-character buffer.
			int[] lpcbData = new int[] { 256 };
			TCHAR lpValueName = new TCHAR(0, lpcbData[0]);
			int result = OS.RegQueryValueEx(phkResult[0], null, 0, null, lpValueName, lpcbData);

			OS.RegCloseKey(phkResult[0]);

			if(result != 0) return null;

			return getIconNameFromKey(lpValueName.toString(0, lpValueName.strlen()));
		}
		return null;
	}

	protected String getKeyValue(String key, boolean expand)
	{
		TCHAR lpSubKey = new TCHAR(0, key, true);
		int[] phkResult = new int[1];
		if(OS.RegOpenKeyEx(OS.HKEY_CLASSES_ROOT, lpSubKey, 0, OS.KEY_READ, phkResult) != 0)
		{
			return null;
		}
		String result = null;
		int[] lpcbData = new int[1];
		// The first query passes no buffer to learn the value's size in bytes, which is then
		// divided into characters; the trailing terminator is dropped from the result.
		if(OS.RegQueryValueEx(phkResult[0], (TCHAR)null, 0, null, (TCHAR)null, lpcbData) == 0)
		{
			TCHAR lpData = new TCHAR(0, lpcbData[0] / TCHAR.sizeof);
			if(OS.RegQueryValueEx(phkResult[0], null, 0, null, lpData, lpcbData) == 0)
			{
				if(OS.IsWinCE || !expand)
				{
					result = lpData.toString(0, Math.max(0, lpData.length() - 1));
				}
				else
				{
					// Expands environment references such as %SystemRoot%; the first call returns
					// the needed size including the terminator.
					int size = OS.ExpandEnvironmentStrings(lpData, null, 0);
					TCHAR buffer = new TCHAR(0, size);
					OS.ExpandEnvironmentStrings(lpData, buffer, size);
					result = buffer.toString(0, Math.max(0, size - 1));
				}
			}
		}
		if(phkResult[0] != 0) OS.RegCloseKey(phkResult[0]);
		return result;
	}
}
