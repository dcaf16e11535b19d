/*
 * Builds the login form from its XML bundle and checks four things: the title, the child order,
 * the default values and the grid constraints. It then presses the buttons to check that they call
 * form methods that set the dialog result and hide it. A second test builds a form in code and
 * checks where an object with no given position is placed.
 */
package jp.syretix.common.form.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class FormTest {

	/**
	 * Only "user" has a default, so that field starts as guest and the note field starts empty.
	 */
	public static class LoginForm extends Form {
		public LoginForm() {
			super(new FormXMLLayoutManager());
			setType(0);
		}

		public Object getDefaultValue(String name) {
			return "user".equals(name) ? "guest" : null;
		}

		/**
		 * close only hides the window. That is why the test checks isVisible, and why it disposes
		 * the dialog in finally.
		 */
		public void close() {
			SwingUtilities.getWindowAncestor(getPanel()).setVisible(false);
		}
	}

	@Test
	public void formFromXmlBundleCallsFormMethodsFromButtons() {
		LoginForm form = new LoginForm();
		FormDialog dialog = new FormDialog(form, false);
		try {
			assertEquals("Login", dialog.getTitle());
			// The result is already 2 before any button is pressed, and pressing cancel leaves it
			// at 2.
			assertEquals(2, dialog.getResult());
			assertEquals(7, form.getObjects().size());
			// Panel children follow creation order: label, user, checkbox, note, the separator at
			// 4, then ok and cancel.
			JLabel name = (JLabel) form.getPanel().getComponent(0);
			JTextField user = (JTextField) form.getPanel().getComponent(1);
			JCheckBox remember = (JCheckBox) form.getPanel().getComponent(2);
			JTextField note = (JTextField) form.getPanel().getComponent(3);
			JButton ok = (JButton) form.getPanel().getComponent(5);
			JButton cancel = (JButton) form.getPanel().getComponent(6);
			assertEquals("Name", name.getText());
			assertEquals("guest", user.getText());
			assertFalse(remember.isSelected());
			assertEquals("", note.getText());
			assertEquals("OK(O)", ok.getText());

			// Grid positions: user follows the label on row 0, cancel follows ok on row 3, and the
			// separator on row 2 spans the three columns.
			GridBagLayout layout = (GridBagLayout) form.getPanel().getLayout();
			GridBagConstraints c = layout.getConstraints(user);
			assertEquals(1, c.gridx);
			assertEquals(0, c.gridy);
			assertEquals(2, c.gridwidth);
			c = layout.getConstraints(form.getPanel().getComponent(4));
			assertEquals(2, c.gridy);
			assertEquals(3, c.gridwidth);
			assertEquals(3 * 70, form.getPanel().getComponent(4).getMaximumSize().width);
			c = layout.getConstraints(cancel);
			assertEquals(1, c.gridx);
			assertEquals(3, c.gridy);

			dialog.setVisible(true);
			cancel.doClick();
			assertEquals(2, dialog.getResult());
			assertFalse(dialog.isVisible());
			// A text field's action command is its text, which must not name a form method.
			user.setText("no");
			user.postActionEvent();
			assertEquals(2, dialog.getResult());
			dialog.setVisible(true);
			// ok sets the result to 0 and hides the dialog, as cancel did.
			ok.doClick();
			assertEquals(0, dialog.getResult());
			assertFalse(dialog.isVisible());
		} finally {
			dialog.dispose();
		}
	}

	@Test
	public void formInCodeStartsANewLineUnderTheFirstObject() {
		FormXMLLayoutManager manager = new FormXMLLayoutManager() {
			// Both labels are added with no grid position of their own.
			public void init() {
				addLabel("a");
				addLabel("b").setGridHeight(2);
			}
		};
		Form form = new Form(manager);
		form.init();
		GridBagLayout layout = (GridBagLayout) form.getPanel().getLayout();
		GridBagConstraints c = layout.getConstraints(form.getPanel().getComponent(1));
		// b follows a, so it starts row 1 directly under it and keeps its height of 2.
		assertEquals(1, c.gridy);
		assertEquals(2, c.gridheight);
		// destory, spelled as it stands, leaves the manager with no form.
		manager.destory();
		assertNull(manager.getForm());
	}
}
