/*
 * Shows an OK message box over the main shell and then continues the chain. The text hook builds
 * the body, and the "title" resource supplies the caption. Subclasses fill in the text and may
 * override isScroll.
 */
package jp.syretix.framework.katana.swt.action;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.framework.katana.swt.ISwtActionMain;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;

public abstract class AbstractApplicationAboutAction extends ApplicationAction {

	/**
	 * Constructor
	 */
	public AbstractApplicationAboutAction(final ISwtActionMain main) {
		super(main);
	}

	/**
	 * 
	 * スクロールするか
	 *
	 */
	protected boolean isScroll() {
		return false;
	}

	/**
	 * Hook that appends the dialog body to sb. It is empty here, so the box shows an empty message
	 * unless a subclass overrides it.
	 */
	protected void text(final IActionEvent event, final Object param, final IActionChain chain, final StringBuffer sb) throws ActionException {
	}

	/**
	 * 
	 * 処理
	 *
	 */
	public Object doActionPerformedChain(final IActionEvent event, final Object param, final IActionChain chain) throws ActionException {
		StringBuffer sb = new StringBuffer();
		text(event, param, chain, sb);

		// Needs getMain() and its main frame to be present. open() returns only after the box is
		// closed, so the chain continues after the user dismisses it.
		MessageBox message = new MessageBox(getMain().getMainFrame().getShell(), SWT.OK);
		message.setMessage(sb.toString());
		message.setText(getResource("title"));
		message.open();

		return chain.nextChain(event, param);
	}

}
