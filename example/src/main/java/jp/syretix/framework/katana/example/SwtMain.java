/*
 * Entry point of the SWT example. main builds a SwtMain from the command-line arguments, runs
 * perform() and passes the int it returns to System.exit. newMainFrame supplies a SwtFrame built
 * around this object as the main shell.
 */
package jp.syretix.framework.katana.example;

import jp.syretix.framework.katana.swt.AbstractSwtMain;
import jp.syretix.framework.katana.swt.ISwtFrame;
import jp.syretix.framework.katana.swt.action.ApplicationAboutAction;
import jp.syretix.framework.katana.swt.action.ApplicationAction;
import jp.syretix.framework.katana.swt.action.ApplicationExitAction;
import jp.syretix.framework.katana.swt.action.ApplicationGCAction;
import jp.syretix.framework.katana.swt.action.ApplicationJVMAboutAction;
import jp.syretix.framework.katana.swt.action.HelpAction;

/**
 * SWT アプリケーションの例です。メインシェルを表示します。
 */
public class SwtMain extends AbstractSwtMain {

	public static final Class ACTION_APPLICATION = ApplicationAction.class;
	public static final Class ACTION_APPLICATION_GC = ApplicationGCAction.class;
	public static final Class ACTION_APPLICATION_EXIT = ApplicationExitAction.class;
	public static final Class ACTION_HELP = HelpAction.class;
	public static final Class ACTION_APPLICATION_ABOUT = ApplicationAboutAction.class;
	public static final Class ACTION_APPLICATION_JVM_ABOUT = ApplicationJVMAboutAction.class;

	public SwtMain(String[] args) {
		super(args);
	}

	/**
	 * The frame receives this object through its ISwtActionMain constructor parameter.
	 */
	protected ISwtFrame newMainFrame() {
		return new SwtFrame(this);
	}

	public static void main(String[] args) {
		// SwtMainTest expects perform to return 0 after a normal exit and -1 when a UI handler
		// throws, and that value becomes the process status.
		System.exit(new SwtMain(args).perform());
	}
}
