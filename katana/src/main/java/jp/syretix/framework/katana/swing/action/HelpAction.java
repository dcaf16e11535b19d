/*
 * Adds nothing to AbstractAction; events pass straight on to the next chain link.
 */
package jp.syretix.framework.katana.swing.action;

import jp.syretix.framework.katana.swing.ISwingActionMain;

/**
 * HelpAction is for Help
 *
 **/
public class HelpAction
extends AbstractAction {

	public HelpAction(ISwingActionMain main) {
		super(main);
	}

}
