/*
 * Main frame of the Swing example; it passes the main object and its title to AbstractFrame and
 * adds nothing else.
 */
package jp.syretix.framework.katana.example;

import jp.syretix.framework.katana.swing.AbstractFrame;
import jp.syretix.framework.katana.swing.ISwingActionMain;

/** Swing アプリケーションの例のメインフレームです。<BR><BR>
 * メニューとツールバーは SwingFrame.MainMenu.xml と SwingFrame.ToolBar.xml から作られます。<BR>
 */
public class SwingFrame extends AbstractFrame {

	public SwingFrame(ISwingActionMain Main) {
		// The title is read from Main before the superclass constructor runs, so Main must not be
		// null.
		super(Main, Main.getTitle());
	}
}
