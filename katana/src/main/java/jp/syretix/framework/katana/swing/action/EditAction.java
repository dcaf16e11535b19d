/*
 * Adds nothing to AbstractAction; events pass straight on to the next chain link.
 */
package jp.syretix.framework.katana.swing.action;

import jp.syretix.framework.katana.swing.ISwingActionMain;

/**
 * EditAction is for Edit
 *
 **/
public class EditAction
extends AbstractAction {

	public EditAction(ISwingActionMain main) {
		super(main);
	}

}
