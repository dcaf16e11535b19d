/*
 * Requests a garbage collection from the JVM through System.gc, then passes the event and value on
 * unchanged to the next link of the chain.
 */
package jp.syretix.framework.katana.swing.action;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.framework.katana.swing.ISwingActionMain;

/**
 * ApplicationGCAction is for GC
 *
 **/
public class ApplicationGCAction
extends ApplicationAction {

	public ApplicationGCAction(ISwingActionMain main) {
		super(main);
	}

	public Object doActionPerformedChain(IActionEvent e, Object object, IActionChain chain)
	throws ActionException {
		System.gc();
		return chain.nextChain(e, object);
	}

}
