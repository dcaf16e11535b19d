/*
 * Concrete action with no behaviour of its own, used as the base of the about and GC actions.
 */
package jp.syretix.framework.katana.swt.action;

import jp.syretix.framework.katana.swt.ISwtActionMain;

public class ApplicationAction extends AbstractAction {

	/**
	 * Constructor
	 */
	public ApplicationAction(final ISwtActionMain main) {
		super(main);
	}

}
