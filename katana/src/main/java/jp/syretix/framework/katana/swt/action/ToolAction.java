/*
 * Plain action with no own behaviour; performing it only forwards the chain.
 */
package jp.syretix.framework.katana.swt.action;

import jp.syretix.framework.katana.swt.ISwtActionMain;

public class ToolAction extends AbstractAction {

	/**
	 * Constructor
	 */
	public ToolAction(final ISwtActionMain main) {
		super(main);
	}
}
