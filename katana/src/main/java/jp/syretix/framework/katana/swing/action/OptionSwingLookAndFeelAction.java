/*
 * Lets the user pick an installed look and feel from a list preselected with the current one. The
 * chosen class name, not the incoming value, goes down the chain. init links in the update action,
 * which applies that class name.
 */
package jp.syretix.framework.katana.swing.action;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.UIManager.LookAndFeelInfo;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.framework.katana.swing.ISwingActionMain;

/**
 * OptionSwingLookAndFeelAction is for
 * SwingLookAndFeel
 *
 **/
public class OptionSwingLookAndFeelAction
extends OptionAction {

	public OptionSwingLookAndFeelAction(ISwingActionMain main) {
		super(main);
	}

	public void init() {
		super.init();
		// Must run in init after super.init so the update action's links follow this one.
		addAll(getAction(OptionSwingLookAndFeelUpdateAction.class));
	}

	public Object doActionPerformedChain(IActionEvent e, Object object, IActionChain chain)
	throws ActionException {

		final LookAndFeelInfo[] lfinfo =
			UIManager.getInstalledLookAndFeels();
		final String[] s = new String[lfinfo.length];
		final String pre = UIManager.getLookAndFeel().getName();
		for (int ii = 0; ii < lfinfo.length; ii++) {
			s[ii] = lfinfo[ii].getName();
		}

		final JFrame jFrame = getMain().getMainFrame().getJFrame();
		// The dialog returns a display name; the loop maps it back to the class name at the same
		// index, e.g. choosing the second entry sends lfinfo[1].getClassName().
		String selected = String.valueOf(JOptionPane.showInputDialog(
			jFrame, "", getResource("title"),
			JOptionPane.QUESTION_MESSAGE, null, s, pre
		));
		if (selected != null) {
			for (int ii = 0; ii < s.length; ii++) {
				if (s[ii].equals(selected)) {
					return chain.nextChain(e, lfinfo[ii].getClassName());
				}
			}
		}
		// When no name matches, the chain stops here and the incoming value is returned.
		return object;
	}

}
