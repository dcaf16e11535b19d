/*
 * Requests a garbage collection from the JVM, then continues the chain with the unchanged event
 * and param.
 */
package jp.syretix.framework.katana.swt.action;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.framework.katana.swt.ISwtActionMain;

public class ApplicationGCAction extends ApplicationAction {

	/**
	 * Constructor
	 */
	public ApplicationGCAction(final ISwtActionMain main) {
		super(main);
	}

	/**
	 * 
	 * 処理
	 *
	 */
	public Object doActionPerformedChain(final IActionEvent event, final Object param, final IActionChain chain) throws ActionException {
		// Only a request; the JVM decides whether and when memory is actually reclaimed.
		System.gc();

		return chain.nextChain(event, param);
	}

}
