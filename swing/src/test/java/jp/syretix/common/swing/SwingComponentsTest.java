/*
 * Tests for the Swing helpers: a file chooser read from an XML bundle, with its extension filters;
 * an input dialog and a map editor; a desktop container's child order, frame dragging and dialog
 * flow; and a buffered frame. Each test builds its own components. The desktop test expects frames
 * and dialogs that are shown to land in the Desktop created at its start, without being added to
 * it directly.
 */
package jp.syretix.common.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import jp.syretix.common.xml.XMLResourceBundle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SwingComponentsTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * The subclass hooks initLayout so the OK button is added after the base layout, using the
	 * shared gbcConstraints. The desktop test clicks this button.
	 */
	public static class NameDialog extends DesktopInputDialog {
		JButton okButton;

		protected void initLayout() {
			super.initLayout();
			okButton = newJButton("OK", 'O', "ok");
			getContentPane().add(okButton, gbcConstraints);
		}
	}

	@Test
	public void fileChooserFromBundleWithExtensionFilter() throws Exception {
		FileChooser chooser = FileChooser.buildFileChooser(XMLResourceBundle.getXMLBundle("jp/syretix/common/swing/SaveChooser"));
		assertEquals("Save(S)", chooser.getApproveButtonText());
		assertEquals('S', chooser.getApproveButtonMnemonic());
		assertEquals("Save the file", chooser.getApproveButtonToolTipText());
		assertEquals(JFileChooser.SAVE_DIALOG, chooser.getDialogType());

		// A new filter with no extensions accepts any file. After addExt(".XML"), matching ignores
		// case, so a.Xml passes and a.txt fails, while directories still pass.
		ExtFileFilter filter = new ExtFileFilter();
		assertTrue(filter.accept(temp.newFile("any.txt")));
		filter.addExt(".XML");
		assertTrue(filter.accept(temp.newFile("a.Xml")));
		assertFalse(filter.accept(temp.newFile("a.txt")));
		assertTrue(filter.accept(temp.newFolder("dir")));
		assertTrue(new AllFileFilter().accept(temp.getRoot()));
	}

	@Test
	public void inputDialogButtonRunsItsMethodAndMapEditKeepsEdits() {
		// The anonymous subclass adds nothing. The test expects a button made with the command
		// "ok" to set the result to 0 when it is clicked.
		AbstractInputDialog dialog = new AbstractInputDialog() {};
		dialog.init();
		dialog.newJButton("OK", 'O', "ok").doClick();
		assertEquals(0, dialog.getResult());
		dialog.dispose();

		Map map = new HashMap();
		map.put("key", "old");
		MapEdit edit = new MapEdit(map);
		// Row 0, column 1 is the value cell of the only entry, and the edit is expected to show up
		// in getValues().
		edit.getTable().setValueAt("new", 0, 1);
		assertEquals("new", edit.getValues().get("key"));
	}

	/**
	 * Sends a move, a press, a drag of (+50, +40) and a release at the given window point, then
	 * returns the window's location so callers can compare it with the start.
	 */
	private static Point drag(Component window, int x, int y) {
		window.dispatchEvent(new MouseEvent(window, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false));
		window.dispatchEvent(new MouseEvent(window, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
		window.dispatchEvent(new MouseEvent(window, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, x + 50, y + 40, 1, false));
		window.dispatchEvent(new MouseEvent(window, MouseEvent.MOUSE_RELEASED, 0, 0, x + 50, y + 40, 1, false, MouseEvent.BUTTON1));
		return window.getLocation();
	}

	@Test
	public void desktopDialogShowsOverItsOwnerAndReturnsItsResult() {
		Desktop desktop = new Desktop();
		desktop.setSize(800, 600);
		DesktopFrame owner = new DesktopFrame();
		owner.init();
		owner.setTitle("Owner");
		owner.show();
		assertSame(owner, desktop.getComponent(0));
		JPanel content = new JPanel();
		desktop.setContentPane(content);
		JLabel label = new JLabel("plain");
		desktop.add(label);
		// Plain components are expected to sit just before the content pane, which stays the last
		// child, so it is painted beneath them.
		assertSame(label, desktop.getComponent(desktop.getComponentCount() - 2));
		assertSame(content, desktop.getComponent(desktop.getComponentCount() - 1));
		desktop.setLocation(0, 30);
		desktop.doLayout();
		// Although the desktop has moved to (0, 30), the content pane fills it from its own origin
		// at 800x600.
		assertEquals(new Rectangle(0, 0, 800, 600), content.getBounds());

		// Only the title bar moves a frame.
		owner.setBounds(20, 20, 200, 150);
		owner.doLayout();
		// A press at y=100 lands in the frame body, so the frame stays at (20, 20). At y=12 the
		// press is expected to hit the title bar, and the 50,40 drag moves the frame to (70, 60).
		assertEquals(new Point(20, 20), drag(owner, 100, 100));
		assertEquals(new Point(70, 60), drag(owner, 100, 12));
		owner.setLocation(0, 0);

		NameDialog dialog = new NameDialog();
		dialog.init();
		dialog.show(owner);
		assertSame(dialog, desktop.getComponent(0));
		assertEquals(-1, desktop.getDesktopWindow(owner));
		// The dialog is centred across the 800-pixel desktop width; a preferred width of 200 would
		// give x = 300.
		assertEquals((800 - dialog.getPreferredSize().width) / 2, dialog.getX());

		dialog.okButton.doClick();
		assertEquals(0, dialog.getResult());
		// After OK, the dialog is expected to leave the desktop, and the owner returns to index 0.
		assertEquals(-1, desktop.getDesktopWindow(dialog));
		assertSame(owner, desktop.getComponent(0));
		// Shown again and closed by its X button, it reports cancel.
		dialog.show(owner);
		dialog.close();
		assertEquals(JOptionPane.CANCEL_OPTION, dialog.getResult());
	}

	@Test
	public void bufferFrameShownAfterPack() {
		// Calls pack after setSize and then shows the frame. The test only checks that the frame
		// ends up showing.
		BufferFrame frame = new BufferFrame("packed");
		frame.setSize(100, 80);
		frame.pack();
		frame.setVisible(true);
		assertTrue(frame.isShowing());
		frame.setVisible(false);
	}
}
