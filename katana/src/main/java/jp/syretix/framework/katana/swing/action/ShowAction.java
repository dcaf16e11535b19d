/*
 * Adds nothing to AbstractAction; events pass straight on to the next chain link.
 */
package jp.syretix.framework.katana.swing.action;

import jp.syretix.framework.katana.swing.ISwingActionMain;

/**
 * ShowAction is for Show
 *
 **/
public class ShowAction
extends AbstractAction {

	public ShowAction(ISwingActionMain main) {
		super(main);
	}

}
