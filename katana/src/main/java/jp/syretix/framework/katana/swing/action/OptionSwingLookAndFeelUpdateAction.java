/*
 * Applies a look and feel given as a class name. It installs the current Metal theme first when
 * the class is Metal, sets it on UIManager, and redraws the main frame's component tree. init adds
 * CheckAction so action enablement is refreshed afterward.
 */
package jp.syretix.framework.katana.swing.action;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.framework.katana.swing.ISwingActionMain;
import jp.syretix.framework.katana.swing.theme.MetalThemes;

/**
 * OptionSwingLookAndFeelUpdateAction is for
 * SwingLookAndFeel
 *
 **/
public class OptionSwingLookAndFeelUpdateAction
extends OptionAction {

	public OptionSwingLookAndFeelUpdateAction(ISwingActionMain main) {
		super(main);
	}

	public void init() {
		super.init();
		add(getAction(CheckAction.class));
	}

	public Object doActionPerformedChain(IActionEvent e, Object object, IActionChain chain)
	throws ActionException {

		try {
			// The theme is set before setLookAndFeel because Metal reads its current theme when it
			// is installed.
			if (MetalLookAndFeel.class.getName().equals(object)) {
				MetalLookAndFeel.setCurrentTheme(MetalThemes.getCurrentMetalTheme());
			}

			UIManager.setLookAndFeel(String.valueOf(object));
			// Without this, components already created keep their old UI delegates.
			SwingUtilities.updateComponentTreeUI(getMain().getMainFrame().getJFrame());
		}
		catch (Exception ex) {
			// A look and feel that cannot be set ends the chain, and the frame reports it.
			throw new ActionException(ex);
		}
		return chain.nextChain(e, object);
	}

}
