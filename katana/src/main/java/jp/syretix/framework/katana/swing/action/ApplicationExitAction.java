/*
 * Asks the main application to exit, using an Integer value as the exit status and 0 for any other
 * value, then continues the chain.
 */
package jp.syretix.framework.katana.swing.action;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.framework.katana.swing.ISwingActionMain;

/**
 * ApplicationExitAction is for Exit
 *
 **/
public class ApplicationExitAction
extends AbstractAction {

	public ApplicationExitAction(ISwingActionMain main) {
		super(main);
	}

	public Object doActionPerformedChain(IActionEvent e, Object object, IActionChain chain)
	throws ActionException {

		if (object instanceof Integer) {
			getMain().exit(((Integer)object).intValue());
		}
		else {
			getMain().exit(0);
		}
		// The chain continues only if exit returns to this call.
		return chain.nextChain(e, object);
	}

}
