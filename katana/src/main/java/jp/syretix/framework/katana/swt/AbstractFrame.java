package jp.syretix.framework.katana.swt;

import jp.syretix.framework.katana.exception.MainException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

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
		// Closing the shell ends the application like the exit action, before the shell is disposed.
		getShell().addListener(SWT.Close, new Listener() {
			public void handleEvent(Event event) {
				event.doit = false;
				exitApplication();
			}
		});
	}

	/**
	 * 初期化します.
	 * 
	 * @throws MainException
	 */
	public void initFrame() throws MainException {
		init();
		initLayout();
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
		// Ends the main's loop with status 0, so the settings are saved as it ends.
		getMain().exit(0);
	}

	/**
	 * アクションマップを取得します.
	 * 
	 * @return アクションマップ
	 */
	protected jp.syretix.common.action.ActionMap getActionMap() {
		// Null while the superclass constructor runs, before FMain is set.
		return getMain() != null ? getMain().getActionMap() : null;
	}

	/**
	 * 表示します.
	 */
	public void show() {
		getShell().setVisible(true);
	}

	/**
	 * 隠します.
	 */
	public void hide() {
		getShell().setVisible(false);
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
