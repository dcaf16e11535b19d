/*
 * Adds nothing to AbstractAction; events pass straight on to the next chain link.
 */
package jp.syretix.framework.katana.swing.action;

import jp.syretix.framework.katana.swing.ISwingActionMain;

/**
 * ToolAction is for Tool
 *
 **/
public class ToolAction
extends AbstractAction {

	public ToolAction(ISwingActionMain main) {
		super(main);
	}

}
