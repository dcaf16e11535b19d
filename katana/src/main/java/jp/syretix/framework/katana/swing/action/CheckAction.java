/*
 * Refreshes enablement across the application by calling status on every action in the main
 * application's action map, then continues the chain. The look-and-feel update action links to it,
 * so actions such as the theme option re-evaluate after a change.
 */
package jp.syretix.framework.katana.swing.action;

import java.util.Collection;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IAction;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.framework.katana.swing.ISwingActionMain;

/**
 * CheckAction updates the status of every registered action
 *
 **/
public class CheckAction extends AbstractAction {

	public CheckAction(ISwingActionMain main) {
		super(main);
	}

	public Object doActionPerformedChain(IActionEvent e, Object object, IActionChain chain)
	throws ActionException {

		for (final IAction action : (Collection<IAction>)(Collection)getMain().getActionMap().values()) {
			action.status();
		}

		return chain.nextChain(e, object);
	}

}
