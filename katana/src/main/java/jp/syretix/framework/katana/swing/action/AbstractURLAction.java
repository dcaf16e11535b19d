/*
 * Opens the URL supplied by a subclass through ProcessUtil and then continues the chain. status
 * decides enablement from OSUtil.OS_TYPE alone.
 */
package jp.syretix.framework.katana.swing.action;

import java.io.IOException;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.common.util.IOSConstants;
import jp.syretix.common.util.OSUtil;
import jp.syretix.common.util.ProcessUtil;
import jp.syretix.framework.katana.swing.ISwingActionMain;

/**
 * AbstractURLAction is abstract class of URL for java.swing
 *
 **/
public abstract class AbstractURLAction extends AbstractAction {

	public AbstractURLAction(ISwingActionMain main) {
		super(main);
	}

	/**
	 * Subclasses supply the address handed to ProcessUtil.open.
	 */
	protected abstract String getURL();

	public void status() {

		// enabled only on the OS types that can open a URL
		setEnabled(
				OSUtil.OS_TYPE == IOSConstants.OS_TYPE_WINDOWS9X
			 || OSUtil.OS_TYPE == IOSConstants.OS_TYPE_WINDOWSNT
		);

	}

	public Object doActionPerformedChain(IActionEvent e, Object object, IActionChain chain)
	throws ActionException {

		try {
			ProcessUtil.open(getURL(), false);
		}
		catch (IOException ioe) {
			// Wrapping the IOException as ActionException stops the chain here, so later links
			// never run after a failed open.
			throw new ActionException(ioe);
		}

		return chain.nextChain(e, object);
	}

}
