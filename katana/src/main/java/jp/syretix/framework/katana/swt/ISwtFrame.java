package jp.syretix.framework.katana.swt;

import jp.syretix.framework.katana.IFrame;

/**
 * SWTフレームインターフェイス
 */
public interface ISwtFrame extends IFrame {

	/**
	 * Shellを取得します.
	 * 
	 * @return Shell
	 */
	org.eclipse.swt.widgets.Shell getShell();

	/**
	 * このインスタンが所属するメインを取得します.
	 * 
	 * @return メイン
	 */
	ISwtActionMain getMain();
}
