package jp.syretix.framework.katana.swt;

import java.util.prefs.Preferences;

import jp.syretix.framework.katana.IMain;

/**
 * SWT Main
 */
public interface ISwtMain extends IMain {
	/**
	 * PREFERENCES swtノード
	 */
	public final static String PREFERENCES_NODE_SWT = "swt";

	/**
	 * メインフレームを取得します.
	 * 
	 * @return メインフレーム
	 */
	public ISwtFrame getMainFrame();
	/**
	 * Preferencesを取得します.
	 * 
	 * @return Preferences
	 */
	public Preferences getSwtPreferences();
}
