/*
 * Checks that a FormDialog built from a NamePanel takes the panel's frame as owner, shows "Name"
 * as its title, and moves its result from 2 to 0 when the panel's second component is clicked.
 */
package jp.syretix.framework.katana.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.swing.JButton;

import org.junit.Test;

public class FormPanelTest {

	public static class NamePanel extends AbstractFormPanel {
		public NamePanel(ISwingFrame Frame) {
			super(Frame);
			setType(0);
		}
	}

	@Test
	public void panelFromBundleInADialogOwnedByTheFrame() {
		JFrame frame = new JFrame(null, "owner");
		NamePanel panel = new NamePanel(frame);
		FormDialog dialog = new FormDialog(panel);
		try {
			assertSame(frame, dialog.getOwner());
			assertEquals("Name", dialog.getTitle());
			assertEquals(2, dialog.getResult());
			((JButton) panel.getPanel().getComponent(1)).doClick();
			assertEquals(0, dialog.getResult());
		} finally {
			// Both windows are disposed in finally, so a failed assertion leaves no window open.
			dialog.dispose();
			frame.dispose();
		}
	}
}
