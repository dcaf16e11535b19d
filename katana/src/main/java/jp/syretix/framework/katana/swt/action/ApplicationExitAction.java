package jp.syretix.framework.katana.swt.action;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.framework.katana.swt.ISwtActionMain;

public class ApplicationExitAction extends AbstractAction {

	/**
	 * Constructor
	 */
	public ApplicationExitAction(final ISwtActionMain main) {
		super(main);
	}

	/**
	 * 
	 * 処理
	 *
	 */
	public Object doActionPerformedChain(final IActionEvent event, final Object param, final IActionChain chain) throws ActionException {
		// An Integer param is used as the exit status. Anything else exits with 0. The main's loop
		// ends and perform() returns it, as in the Swing main.
		if (param instanceof Integer) {
			getMain().exit((Integer) param);
		} else {
			getMain().exit(0);
		}

		return chain.nextChain(event, param);
	}

}
