package jp.syretix.framework.katana.swt;

import jp.syretix.common.lang.ref.EqualsWeakReference;
import jp.syretix.framework.katana.exception.MainException;

/**
 * Frame
 */
public class Shell implements ISwtFrame {

	/**
	 * Java SWTメインインターフェイスへのWeakReference
	 */
	private EqualsWeakReference FMain;

	/**
	 * Shellインスタンス
	 */
	private final org.eclipse.swt.widgets.Shell FShell;

	/**
	 * コンストラクタ
	 * 
	 * @param actionmain
	 *            メインインターフェイス
	 */
	public Shell(ISwtActionMain actionmain) {
		// Wraps a new top-level SWT shell.
		this(actionmain, new org.eclipse.swt.widgets.Shell());
	}

	/**
	 * コンストラクタ
	 * 
	 * @param actionmain
	 *            メインインターフェイス
	 * @param swtframe
	 *            親(Shell)
	 */
	public Shell(ISwtActionMain actionmain, ISwtFrame swtframe) {
		// Wraps a new SWT shell whose parent is the given frame's shell.
		this(actionmain, new org.eclipse.swt.widgets.Shell(swtframe.getShell()));
	}

	/**
	 * コンストラクタ
	 * 
	 * @param actionmain
	 *            メインインターフェイス
	 * @param shell
	 *            シェル
	 */
	public Shell(ISwtActionMain actionmain,
			org.eclipse.swt.widgets.Shell shell) {
		super();
		FShell = shell;
		// The main is held weakly, so this frame does not keep the main alive.
		FMain = new EqualsWeakReference(actionmain);
	}

	/**
	 * 初期化します.
	 * 
	 * @throws MainException
	 */
	public void initFrame() throws MainException {
	}

	/**
	 * Shellを取得します.
	 * 
	 * @return Shell
	 */
	public org.eclipse.swt.widgets.Shell getShell() {
		return FShell;
	}

	/**
	 * メインを取得します.
	 * 
	 * @return メイン
	 */
	public ISwtActionMain getMain() {
		// Returns null once the main has been garbage-collected.
		return (ISwtActionMain) FMain.get();
	}

	/**
	 * ヘルプテキストを表示します.
	 * 
	 * @param s
	 *            ヘルプテキスト
	 */
	public void showHelpText(String s) {
	}

	/**
	 * 表示します.
	 */
	public void show() {
		getShell().setVisible(true);
	}

	/**
	 * 非表示にします.
	 */
	public void hide() {
		getShell().setVisible(false);
	}
}
