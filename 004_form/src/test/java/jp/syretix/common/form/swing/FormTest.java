package jp.syretix.common.form.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

public class FormTest {

	public static class LoginForm extends Form {
		boolean closed;

		public LoginForm() {
			super(new FormXMLLayoutManager());
			setType(0);
		}

		public Object getDefaultValue(String name) {
			return "user".equals(name) ? "guest" : null;
		}

		public void close() {
			closed = true;
		}
	}

	@Test
	public void formFromXmlBundleCallsFormMethodsFromButtons() {
		LoginForm form = new LoginForm();
		FormDialog dialog = new FormDialog(form, false);
		try {
			assertEquals("Login", dialog.getTitle());
			assertEquals(2, dialog.getResult());
			JLabel name = (JLabel) form.getPanel().getComponent(0);
			JTextField user = (JTextField) form.getPanel().getComponent(1);
			JButton ok = (JButton) form.getPanel().getComponent(2);
			JButton cancel = (JButton) form.getPanel().getComponent(3);
			assertEquals("Name", name.getText());
			assertEquals("guest", user.getText());
			assertEquals("OK(O)", ok.getText());

			// Grid positions: user follows the label on row 0, cancel follows ok on row 1.
			GridBagLayout layout = (GridBagLayout) form.getPanel().getLayout();
			GridBagConstraints c = layout.getConstraints(user);
			assertEquals(1, c.gridx);
			assertEquals(0, c.gridy);
			assertEquals(2, c.gridwidth);
			c = layout.getConstraints(cancel);
			assertEquals(1, c.gridx);
			assertEquals(1, c.gridy);

			cancel.doClick();
			assertEquals(2, dialog.getResult());
			ok.doClick();
			assertEquals(0, dialog.getResult());
			assertTrue(form.closed);
		} finally {
			dialog.dispose();
		}
	}
}
