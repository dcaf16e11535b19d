/*
 * Lets the user pick a Metal theme from MetalThemes.METALTHEMES and stores it as the current
 * theme. It then sends the Metal class name down the chain, so the update action linked in by init
 * reinstalls Metal with that theme. It starts disabled, and status enables it only while Metal is
 * active.
 */
package jp.syretix.framework.katana.swing.action;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.MetalTheme;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.framework.katana.swing.ISwingActionMain;
import jp.syretix.framework.katana.swing.theme.MetalThemes;

/**
 * OptionSwingThemeAction is for change theme
 *
 **/
public class OptionSwingThemeAction
extends OptionAction {

	public OptionSwingThemeAction(ISwingActionMain main) {
		super(main);
		setEnabled(false);
	}

	public void init() {
		super.init();
		addAll(getAction(OptionSwingLookAndFeelUpdateAction.class));
	}

	public void status() {
		// Compares exact classes, so a subclass of MetalLookAndFeel leaves the action disabled.
		setEnabled(UIManager.getLookAndFeel().getClass() == MetalLookAndFeel.class);
	}

	public Object doActionPerformedChain(IActionEvent e, Object object, IActionChain chain)
	throws ActionException {

		MetalTheme[] theme = new MetalTheme[MetalThemes.METALTHEMES.size()];
		MetalThemes.METALTHEMES.toArray(theme);
		final String[] s = new String[theme.length];
		// The current theme's name preselects the list entry.
		final MetalTheme pMetalTheme = MetalThemes.getCurrentMetalTheme();
		for (int ii = 0; ii < theme.length; ii++) {
			s[ii] = theme[ii].getName();
		}

		final JFrame jFrame = getMain().getMainFrame().getJFrame();
		String selected = String.valueOf(JOptionPane.showInputDialog(
			jFrame, "", getResource("title"),
			JOptionPane.QUESTION_MESSAGE, null, s, pMetalTheme.getName()
		));
		if (selected != null) {
			for (int ii = 0; ii < s.length; ii++) {
				// Matches by theme name, so when two themes share a name the first in the list
				// wins.
				if (theme[ii].getName().equals(selected)) {
					MetalThemes.setCurrentMetalTheme(theme[ii]);
					return chain.nextChain(e, MetalLookAndFeel.class.getName());
				}
			}
		}

		// When nothing matches, the current theme is left as is and the chain stops.
		return object;
	}

}
