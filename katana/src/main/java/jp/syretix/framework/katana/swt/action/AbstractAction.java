/*
 * Base for the SWT actions here. It holds the main object through an EqualsWeakReference and
 * exposes it as both the main and the action frame. By default, performing an action does no work
 * of its own and passes control on to the next link of the chain.
 */
package jp.syretix.framework.katana.swt.action;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.common.action.IActionFrame;
import jp.syretix.common.lang.ref.EqualsWeakReference;
import jp.syretix.framework.katana.swt.ISwtActionMain;
import jp.syretix.log.ILogger;
import jp.syretix.log.Log;

public abstract class AbstractAction extends jp.syretix.common.swt.action.AbstractAction {
	/**
	 * Set once in the constructor and read back only through get() in getMain.
	 */
	private EqualsWeakReference FMain;

	/**
	 * Constructor
	 */
	public AbstractAction(final ISwtActionMain main) {
		FMain = new EqualsWeakReference(main);
	}

	/**
	 * 
	 * ILoggerを取得
	 */
	public ILogger getLogger() {
		// The logger is looked up by the runtime subclass name on each call, so each concrete
		// action logs under its own class.
		return Log.getLog(getClass().getName());
	}

	/**
	 * 
	 * ISwtActionMainを取得
	 *
	 */
	protected ISwtActionMain getMain() {
		// Returns null when the field is null or when get() yields null.
		return FMain != null ? (ISwtActionMain) FMain.get() : null;
	}

	/**
	 * 
	 * IActionFrameを取得
	 *
	 */
	public IActionFrame getActionFrame() {
		// The main object itself serves as the action frame.
		return getMain();
	}

	/**
	 * 
	 * 処理
	 *
	 */
	public Object doActionPerformedChain(final IActionEvent event, final Object param, final IActionChain chain) throws ActionException {
		// Default behaviour: the unchanged event and param go to the next link, and that link's
		// result is returned.
		return chain.nextChain(event, param);
	}
}
