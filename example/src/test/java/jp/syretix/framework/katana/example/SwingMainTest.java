/*
 * Drives SwingMain end to end. It starts the application on a worker thread, waits for the
 * SwingFrame, checks the menus and toolbar, then answers the theme dialog and the name form from
 * the event thread. Next it exits, starts a second instance and confirms that the window bounds
 * and the Aqua theme come back, after first clearing the package's Preferences node. Blocking
 * calls (perform and the actions that open modal dialogs) run on the executor, while the test
 * thread polls Window.getWindows() for what they show.
 */
package jp.syretix.framework.katana.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.prefs.Preferences;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import jp.syretix.framework.katana.swing.action.ApplicationExitAction;
import jp.syretix.framework.katana.swing.action.OptionSwingThemeAction;
import jp.syretix.framework.katana.swing.theme.AquaMetalTheme;
import jp.syretix.framework.katana.swing.theme.MetalThemes;

import org.junit.Test;

public class SwingMainTest {

	/**
	 * A cached pool gives each blocking call its own thread, so perform and a modal action can
	 * wait together.
	 */
	private final ExecutorService executor = Executors.newCachedThreadPool();

	/**
	 * Depth-first search that returns the first component of the given type. A non-null text is
	 * compared after a cast to JButton, so pass text only when type is a button type.
	 */
	private static Component find(Container parent, Class type, String text) {
		for (Component c : parent.getComponents()) {
			if (type.isInstance(c) && (text == null || text.equals(((JButton) c).getText()))) {
				return c;
			}
			if (c instanceof Container) {
				Component found = find((Container) c, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Polls every 50 ms, up to 200 times (about 10 seconds), for any showing JDialog, and returns
	 * null on timeout.
	 */
	private static JDialog showingDialog() throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					return (JDialog) w;
				}
			}
		}
		return null;
	}

	/**
	 * result[0] receives the Future, so the caller can later read perform's exit code. The method
	 * polls for up to about 10 seconds for a showing SwingFrame.
	 */
	private javax.swing.JFrame start(final SwingMain main, Future[] result) throws Exception {
		result[0] = executor.submit(new Callable() {
			public Object call() {
				return main.perform();
			}
		});
		for (int i = 0; i < 200; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows()) {
				if (w instanceof SwingFrame && w.isShowing()) {
					// execute() waits for exit right after showing the frame.
					Thread.sleep(500);
					return (javax.swing.JFrame) w;
				}
			}
		}
		throw new AssertionError("no frame");
	}

	@Test
	public void frameMenuThemeAndSavedBoundsComeBack() throws Exception {
		// Removing the stored node makes the first run start from default bounds and theme.
		Preferences.userNodeForPackage(SwingMain.class).removeNode();
		MetalThemes.setCurrentMetalTheme((javax.swing.plaf.metal.MetalTheme) null);
		Future[] result = new Future[1];
		final SwingMain main = new SwingMain(new String[0]);
		final javax.swing.JFrame frame = start(main, result);
		assertTrue(frame.isVisible());
		assertTrue(frame.getWidth() > 1);

		JMenuBar bar = frame.getJMenuBar();
		// Three menus. Application is at index 0, and the menu at index 2 has four items, the last
		// being About Java VM.
		assertEquals(3, bar.getMenuCount());
		assertEquals("Application(A)", bar.getMenu(0).getText());
		JMenu help = bar.getMenu(2);
		assertEquals(4, help.getItemCount());
		assertEquals("About Java VM(J)", help.getItem(3).getText());
		JToolBar tool = (JToolBar) find(frame.getContentPane(), JToolBar.class, null);
		assertNotNull(((JButton) tool.getComponentAtIndex(0)).getIcon());

		// The theme action offers the nine themes; choosing one installs Metal with it.
		Future chosen = executor.submit(new Runnable() {
			public void run() {
				// The action blocks while its modal dialog is open, so it runs on the executor and
				// the test thread finds the dialog by polling.
				main.getAction(OptionSwingThemeAction.class).actionPerformed();
			}
		});
		JDialog dialog = showingDialog();
		final JComboBox combo = (JComboBox) find(dialog.getContentPane(), JComboBox.class, null);
		assertEquals(9, combo.getItemCount());
		// The OK button is matched by the look and feel's own OK text.
		final JButton ok = (JButton) find(dialog.getContentPane(), JButton.class, UIManager.getString("OptionPane.okButtonText"));
		// The selection and the click run on the event dispatch thread, and invokeAndWait returns
		// after both are done.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				combo.setSelectedItem("Aqua");
				ok.doClick();
			}
		});
		// Returns once the action has finished after the dialog closed, or fails after 10 seconds.
		chosen.get(10, TimeUnit.SECONDS);
		assertSame(AquaMetalTheme.class, MetalThemes.getCurrentMetalTheme().getClass());
		assertSame(MetalLookAndFeel.class, UIManager.getLookAndFeel().getClass());

		// The name form opens in a dialog; OK closes it and the status line shows the entry.
		Future entered = executor.submit(new Runnable() {
			public void run() {
				main.getAction(NameFormAction.class).actionPerformed();
			}
		});
		dialog = showingDialog();
		assertEquals("Enter Name", dialog.getTitle());
		final JTextField name = (JTextField) find(dialog.getContentPane(), JTextField.class, null);
		final JButton enter = (JButton) find(dialog.getContentPane(), JButton.class, "OK(O)");
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				name.setText("Taro");
				enter.doClick();
			}
		});
		entered.get(10, TimeUnit.SECONDS);
		// The status line reports the entered name, the remember flag (false here) and the button
		// used.
		assertEquals("Name: Taro, remember: false (OK)", ((SwingFrame) frame).getStatus().getText());

		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// Bounds are set on the event thread before exit, so the second instance can be
				// checked against them.
				frame.setBounds(40, 30, 500, 300);
			}
		});
		main.getAction(ApplicationExitAction.class).actionPerformed();
		// The exit action makes perform return 0.
		assertEquals(0, result[0].get(10, TimeUnit.SECONDS));
		frame.dispose();

		// Clearing the current theme ensures the later assertion sees a theme restored at startup,
		// not one left over from the first run.
		MetalThemes.setCurrentMetalTheme((javax.swing.plaf.metal.MetalTheme) null);
		SwingMain again = new SwingMain(new String[0]);
		javax.swing.JFrame second = start(again, result);
		// The second instance opens at exactly the bounds set before exit.
		assertEquals(new Rectangle(40, 30, 500, 300), second.getBounds());
		assertSame(AquaMetalTheme.class, MetalThemes.getCurrentMetalTheme().getClass());
		// Ends the second run directly through exit, and the following assertion expects 0 as its
		// result.
		again.exit(0);
		assertEquals(0, result[0].get(10, TimeUnit.SECONDS));
		second.dispose();
	}
}
