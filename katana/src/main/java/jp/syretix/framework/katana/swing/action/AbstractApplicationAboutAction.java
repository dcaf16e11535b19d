/*
 * Shows an information dialog whose body is HTML built by subclasses. doActionPerformedChain calls
 * text, which wraps whatever html appends in html tags. It puts the result in a JLabel, optionally
 * inside a scroll pane, and shows it over the main JFrame under the "title" resource before
 * continuing the chain.
 */
package jp.syretix.framework.katana.swing.action;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.framework.katana.swing.ISwingActionMain;

/**
 * AbstractApplicationAboutAction is for About
 *
 **/
public abstract class AbstractApplicationAboutAction
extends ApplicationAction {

	public AbstractApplicationAboutAction(ISwingActionMain main) {
		super(main);
	}

	/**
	 * Subclasses return true when their text may outgrow a plain label; the dialog then scrolls.
	 */
	protected boolean isScroll() {
		return false;
	}

	protected void text(IActionEvent e, Object object, IActionChain chain, StringBuffer buffer)
	throws ActionException {
		buffer.append("<html>");
		html(e, object, chain, buffer);
		buffer.append("</html>");
	}

	/**
	 * Hook for subclasses; appending nothing yields an empty html label.
	 */
	protected void html(IActionEvent e, Object object, IActionChain chain, StringBuffer buffer)
	throws ActionException {
	}

	public Object doActionPerformedChain(IActionEvent e, Object object, IActionChain chain)
	throws ActionException {
		final StringBuffer buffer = new StringBuffer();
		text(e, object, chain, buffer);

		final JLabel label = new JLabel(buffer.toString());

		final JComponent component;
		if (isScroll()) {
			final JScrollPane scrollPane = new JScrollPane(label);
			// Sized to a third of the screen each way, e.g. 640 by 360 on a 1920 by 1080 screen.
			scrollPane.setPreferredSize(new Dimension(
				Toolkit.getDefaultToolkit().getScreenSize().width / 3,
				Toolkit.getDefaultToolkit().getScreenSize().height / 3
			));
			component = scrollPane;
		}
		else {
			component = label;
		}

		JOptionPane.showMessageDialog(
			getMain().getMainFrame().getJFrame(),
			component,
			getResource("title"),
			JOptionPane.INFORMATION_MESSAGE
		);
		// Runs only after the modal dialog is closed, passing the incoming value on unchanged.
		return chain.nextChain(e, object);
	}

}
