/*
 * Refreshes every registered action. On each perform it calls status() on each action in the
 * main's action map, then continues the chain.
 */
package jp.syretix.framework.katana.swt.action;

import java.util.Collection;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IAction;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.framework.katana.swt.ISwtActionMain;

public class CheckAction extends AbstractAction {

	/**
	 * Constructor
	 */
	public CheckAction(final ISwtActionMain main) {
		super(main);
	}

	/**
	 * 
	 * 処理
	 *
	 */
	public Object doActionPerformedChain(final IActionEvent event, final Object param, final IActionChain chain) throws ActionException {

		// Iterates the map's values view, which includes this action too if it is registered
		// there.
		Collection<IAction> actions = getMain().getActionMap().values();

		for (IAction action : actions) {
			action.status();
		}

		return chain.nextChain(event, param);
	}
}
