/*
 * Base for this package's Swing actions. It holds the main application behind a weak reference and
 * supplies a logger named after the concrete class. By default it just hands the event and value
 * to the next link of the action chain. Subclasses reach the application through getMain and
 * override doActionPerformedChain to act before passing on.
 */
package jp.syretix.framework.katana.swing.action;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.common.action.IActionFrame;
import jp.syretix.common.lang.ref.EqualsWeakReference;
import jp.syretix.framework.katana.swing.ISwingActionMain;
import jp.syretix.log.ILogger;
import jp.syretix.log.Log;

/**
 * AbstractAction is abstract class of Action for java.swing
 *
 **/
public abstract class AbstractAction extends jp.syretix.common.swing.action.AbstractAction {

	private EqualsWeakReference main;

	/**
	 * holds the main application through a weak reference
	 */
	public AbstractAction(ISwingActionMain main) {
		super();
		this.main = new EqualsWeakReference(main);
	}

	public ILogger getLogger() {
		return Log.getLog(getClass().getName());
	}

	/**
	 * Yields null when no reference is held or the reference no longer holds the application.
	 */
	protected ISwingActionMain getMain() {
		return (this.main != null) ? (ISwingActionMain)this.main.get() : null;
	}

	protected IActionFrame getActionFrame() {
		return getMain();
	}

	/**
	 * Default link: does nothing itself and returns whatever the rest of the chain returns.
	 */
	public Object doActionPerformedChain(IActionEvent e, Object object, IActionChain chain)
	throws ActionException {
		return chain.nextChain(e, object);
	}

}
