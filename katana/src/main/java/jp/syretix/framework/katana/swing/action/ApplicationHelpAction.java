/*
 * Help action whose handler only forwards the event and value to the next link, as the inherited
 * default does, so any visible effect comes from later links.
 */
package jp.syretix.framework.katana.swing.action;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.framework.katana.swing.ISwingActionMain;

/**
 * ApplicationHelpAction is for Help
 *
 **/
public class ApplicationHelpAction
extends ApplicationAction {

	public ApplicationHelpAction(ISwingActionMain main) {
		super(main);
	}

	public Object doActionPerformedChain(IActionEvent e, Object object, IActionChain chain)
	throws ActionException {
		return chain.nextChain(e, object);
	}

}
