/*
 * Toggle action that starts selected. A Boolean value sets the state directly and anything else
 * flips it. The resulting state, not the incoming value, goes down the chain.
 */
package jp.syretix.framework.katana.swing.action;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.framework.katana.swing.ISwingActionMain;

/**
 * AbstractSelectAction is abstract class of Action for java.swing
 *
 **/
public abstract class AbstractSelectAction
extends AbstractAction {

	public AbstractSelectAction(ISwingActionMain main) {
		super(main);
		setSelected(true);
	}

	public Object doActionPerformedChain(IActionEvent e, Object object, IActionChain chain)
	throws ActionException {
		final Boolean selected;
		if (object != null && object instanceof Boolean) {
			selected = (Boolean)object;
		}
		else {
			// Example: currently selected and object null gives false, which is stored and passed
			// on.
			selected = !isSelected();
		}
		setSelected(selected);
		return chain.nextChain(e, selected);
	}

}
