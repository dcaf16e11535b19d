/*
 * Plain action that adds nothing; performing it just passes the chain on.
 */
package jp.syretix.framework.katana.swt.action;

import jp.syretix.framework.katana.swt.ISwtActionMain;

public class HelpAction extends AbstractAction {

	/**
	 * Constructor
	 */
	public HelpAction(final ISwtActionMain main) {
		super(main);
	}
}
