/*
 * Entry point of the Swing example. main builds it from the arguments and exits with the value
 * perform returns. The two factory methods supply the main frame and the splash. The ACTION_
 * constants name action classes by their Class objects.
 */
package jp.syretix.framework.katana.example;

import jp.syretix.framework.katana.swing.AbstractSwingMain;
import jp.syretix.framework.katana.swing.ISwingFrame;
import jp.syretix.framework.katana.swing.ISwingSplash;
import jp.syretix.framework.katana.swing.action.ApplicationAboutAction;
import jp.syretix.framework.katana.swing.action.ApplicationAction;
import jp.syretix.framework.katana.swing.action.ApplicationGCAction;
import jp.syretix.framework.katana.swing.action.ApplicationHelpAction;
import jp.syretix.framework.katana.swing.action.ApplicationJVMAboutAction;
import jp.syretix.framework.katana.swing.action.HelpAction;
import jp.syretix.framework.katana.swing.action.OptionAction;
import jp.syretix.framework.katana.swing.action.OptionSwingLookAndFeelAction;
import jp.syretix.framework.katana.swing.action.OptionSwingThemeAction;

/** Swing アプリケーションの例です。<BR><BR>
 * スプラッシュとメインフレームを表示します。<BR>
 */
public class SwingMain extends AbstractSwingMain {

	/**
	 * Lookups such as ActionMap.getAction(Class) match on the class name, so a constant finds only
	 * an action whose runtime class is exactly that class. A subclass registered instead is not
	 * found.
	 */
	public static final Class ACTION_APPLICATION = ApplicationAction.class;
	/**
	 * NameFormAction is the one action in this list defined in the example itself.
	 */
	public static final Class ACTION_APPLICATION_NAME_FORM = NameFormAction.class;
	public static final Class ACTION_APPLICATION_GC = ApplicationGCAction.class;
	public static final Class ACTION_OPTION = OptionAction.class;
	public static final Class ACTION_OPTION_SWING_LOOKANDFEEL = OptionSwingLookAndFeelAction.class;
	public static final Class ACTION_OPTION_SWING_THEME = OptionSwingThemeAction.class;
	public static final Class ACTION_HELP = HelpAction.class;
	public static final Class ACTION_APPLICATION_HELP = ApplicationHelpAction.class;
	public static final Class ACTION_APPLICATION_ABOUT = ApplicationAboutAction.class;
	public static final Class ACTION_APPLICATION_JVM_ABOUT = ApplicationJVMAboutAction.class;

	public SwingMain(String[] args) {
		super(args);
	}

	/**
	 * Each call makes a new frame bound to this main.
	 */
	protected ISwingFrame newMainFrame() {
		return new SwingFrame(this);
	}

	public ISwingSplash newSwingSplash() {
		return new Splash(this);
	}

	public static void main(String[] args) {
		// The process exit code is whatever perform returns.
		System.exit(new SwingMain(args).perform());
	}
}
