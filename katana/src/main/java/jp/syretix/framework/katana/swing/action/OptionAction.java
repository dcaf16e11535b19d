/*
 * Parent of the look-and-feel and theme options; adds nothing to AbstractAction itself.
 */
package jp.syretix.framework.katana.swing.action;

import jp.syretix.framework.katana.swing.ISwingActionMain;

/**
 * OptionAction is for Option
 *
 **/
public class OptionAction
extends AbstractAction {

	public OptionAction(ISwingActionMain main) {
		super(main);
	}

}
