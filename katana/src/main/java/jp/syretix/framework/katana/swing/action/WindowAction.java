/*
 * Adds nothing to AbstractAction; events pass straight on to the next chain link.
 */
package jp.syretix.framework.katana.swing.action;

import jp.syretix.framework.katana.swing.ISwingActionMain;

/**
 * WindowAction is for Window
 *
 **/
public class WindowAction
extends AbstractAction {

	public WindowAction(ISwingActionMain main) {
		super(main);
	}

}
