/*
 * Toggle-style action that starts out selected. Each perform sets its selection to an explicit
 * Boolean param or else to the inverse of the current state, then passes that value down the
 * chain.
 */
package jp.syretix.framework.katana.swt.action;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.framework.katana.swt.ISwtActionMain;

public abstract class AbstractSelectAction extends AbstractAction {

	/**
	 * Constructor
	 */
	public AbstractSelectAction(final ISwtActionMain main) {
		super(main);
		setSelected(true);
	}

	/**
	 * 
	 * 処理
	 *
	 */
	public Object doActionPerformedChain(final IActionEvent event, final Object param, final IActionChain chain) throws ActionException {
		Boolean bool = null;

		if (param != null && param instanceof Boolean) {
			bool = (Boolean) param;
		} else {
			// Example: with a null or non-Boolean param and the action currently selected, bool
			// becomes false.
			bool = !isSelected();
		}

		setSelected(bool);

		// The next link receives the Boolean actually applied, not the original param.
		return chain.nextChain(event, bool);
	}
}
