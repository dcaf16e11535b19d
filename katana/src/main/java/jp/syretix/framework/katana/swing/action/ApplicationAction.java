/*
 * Adds nothing to AbstractAction; it is the shared parent of the About, GC and Help actions.
 */
package jp.syretix.framework.katana.swing.action;

import jp.syretix.framework.katana.swing.ISwingActionMain;

/**
 * ApplicationAction is for Application
 *
 **/
public class ApplicationAction
extends AbstractAction {

	public ApplicationAction(ISwingActionMain main) {
		super(main);
	}

}
