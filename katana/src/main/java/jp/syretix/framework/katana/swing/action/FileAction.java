/*
 * Adds nothing to AbstractAction; events pass straight on to the next chain link.
 */
package jp.syretix.framework.katana.swing.action;

import jp.syretix.framework.katana.swing.ISwingActionMain;

/**
 * FileAction is for File
 *
 **/
public class FileAction
extends AbstractAction {

	public FileAction(ISwingActionMain main) {
		super(main);
	}

}
