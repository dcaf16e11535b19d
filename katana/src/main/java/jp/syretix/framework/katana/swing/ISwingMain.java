package jp.syretix.framework.katana.swing;

import java.util.prefs.Preferences;

import jp.syretix.framework.katana.IMain;

/** ISwingMain インターフェイスです。<BR><BR>
 * Swing 用です。<BR>
 * 
 *
 */
public interface ISwingMain extends IMain {

	/** Swingタグ */
	public static final String PREFERENCES_NAME_SWING = "swing";

	/** ルックアンドフィール */
	public static final String PREFERENCES_NAME_SWING_LOOKANDFEEL = "LookAndFeel";

	/** メタルテーマ */
	public static final String PREFERENCES_NAME_SWING_METALTHEME = "MetalTheme";

	/** メインフレームを取得します。<BR><BR>
	 * 
	 * @return メインフレーム
	 */
	public ISwingFrame getMainFrame();

	/** Preferences を取得します。<BR><BR>
	 * 
	 * @return Preferences
	 */
	public Preferences getSwingPreferences();

}
