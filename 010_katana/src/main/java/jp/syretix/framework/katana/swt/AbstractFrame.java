package jp.syretix.framework.katana.swt;

import jp.syretix.framework.katana.exception.MainException;

/**
 * Frame
 */
public abstract class AbstractFrame extends
		jp.syretix.common.swt.action.AbstractActionFrame implements
		ISwtFrame {

	/**
	 * Java SWTメインインターフェイス
	 */
	private ISwtActionMain FMain;

	/**
	 * コンストラクタ
	 * 
	 * @param actionmain
	 */
	public AbstractFrame(ISwtActionMain actionmain) {
		super();
		FMain = actionmain;
	}

	/**
	 * 初期化します.
	 * 
	 * @throws MainException
	 */
	public void initFrame() throws MainException {
		init();
	}

	/**
	 * メインを取得します.
	 * 
	 * @return メイン
	 */
	public ISwtActionMain getMain() {
		return FMain;
	}

	/**
	 * アプリケーションを終了する.
	 * 
	 */
	public void exitApplication() {
		// Ends the whole JVM with status 0, so nothing after this call runs.
		System.exit(0);
	}

	/**
	 * アクションマップを取得します.
	 * 
	 * @return アクションマップ
	 */
	protected jp.syretix.common.action.ActionMap getActionMap() {
		return getMain().getActionMap();
	}

	/**
	 * ヘルプテキストを表示します. (ここではステータスバーに表示)
	 * 
	 * @param s
	 */
	public void showHelpText(String s) {
		// Null or empty text is shown as a single space, e.g. "" becomes " ".
		getStatus().setText(
				s == null ? " " : (s.length() == 0 ? " " : s));
	}
}
