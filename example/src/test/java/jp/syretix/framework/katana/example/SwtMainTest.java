/*
 * Runs SwtMain on its own thread, which becomes the SWT UI thread, and checks the shell title,
 * menus, toolbar, status label, exit through the menu and the close box, restored bounds, the
 * saved x in Preferences, and that an exception from a UI runnable makes perform return -1.
 */
package jp.syretix.framework.katana.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.prefs.Preferences;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.junit.Test;

public class SwtMainTest {

	/**
	 * Holds the latest run; each start() replaces it, so every task.get waits on the most recent
	 * instance.
	 */
	private FutureTask<Integer> task;

	/** Starts the application in its own UI thread and returns its shell once it is open. */
	private Shell start() throws Exception {
		final SwtMain main = new SwtMain(new String[0]);
		// Wrapping perform in a FutureTask lets the test wait for its Integer result with a
		// timeout.
		task = new FutureTask<Integer>(main::perform);
		Thread thread = new Thread(task);
		thread.start();
		for (int i = 0; i < 200; i++) {
			Thread.sleep(50);
			// findDisplay stays null until the application thread has created its Display.
			final Display display = Display.findDisplay(thread);
			if (display != null) {
				final Shell[] shell = new Shell[1];
				// Widgets may only be read on the UI thread, so the scan runs through syncExec,
				// and the one-element array carries the result out of the lambda.
				display.syncExec(() -> {
					for (Shell s : display.getShells()) {
						if (s.isVisible()) {
							shell[0] = s;
						}
					}
				});
				if (shell[0] != null) {
					return shell[0];
				}
			}
		}
		throw new AssertionError("no shell");
	}

	@Test
	public void shellMenuToolBarExitAndSavedBounds() throws Exception {
		// Clearing the node makes the first shell open without saved bounds.
		Preferences.userNodeForPackage(SwtMain.class).removeNode();
		final Shell shell = start();
		final Rectangle[] bounds = new Rectangle[1];
		shell.getDisplay().syncExec(() -> {
			assertEquals("Katana SWT Example", shell.getText());
			Menu bar = shell.getMenuBar();
			// Two menus. The Application menu holds three items: Garbage Collection, a separator
			// and the item selected at the end of this block.
			assertEquals(2, bar.getItemCount());
			assertEquals("Application(&A)", bar.getItem(0).getText());
			Menu application = bar.getItem(0).getMenu();
			assertEquals(3, application.getItemCount());
			assertEquals("Garbage Collection(&G)", application.getItem(0).getText());
			assertTrue((application.getItem(1).getStyle() & SWT.SEPARATOR) != 0);
			assertEquals("About Java VM(&J)", bar.getItem(1).getMenu().getItem(1).getText());
			// The toolbar is the shell's first child and the status label its third.
			ToolBar tool = (ToolBar) shell.getChildren()[0];
			assertEquals(4, tool.getItemCount());
			assertEquals("Exits the application", tool.getItem(0).getToolTipText());
			assertNotNull(tool.getItem(0).getImage());
			// Arming a menu item shows its description in the status label.
			application.getItem(0).notifyListeners(SWT.Arm, new Event());
			assertEquals("Runs the garbage collector", ((Label) shell.getChildren()[2]).getText());

			shell.setBounds(40, 30, 500, 400);
			bounds[0] = shell.getBounds();
			// Selecting the third Application item ends the run, and perform returns 0.
			application.getItem(2).notifyListeners(SWT.Selection, new Event());
		});
		assertEquals(Integer.valueOf(0), task.get(10, TimeUnit.SECONDS));

		final Shell again = start();
		again.getDisplay().syncExec(() -> {
			// The second shell opens at the bounds the first one closed with.
			assertEquals(bounds[0], again.getBounds());
			again.setLocation(60, 50);
			bounds[0] = again.getBounds();
			// The close box ends the application like the exit action.
			again.close();
		});
		assertEquals(Integer.valueOf(0), task.get(10, TimeUnit.SECONDS));
		// Bounds are saved under the node "1.0/swt" as strings, so the x set just before close()
		// is stored under the key mainframe.x.
		assertEquals(String.valueOf(bounds[0].x), Preferences.userNodeForPackage(SwtMain.class)
				.node("1.0/swt").get("mainframe.x", ""));

		// An exception from an event handler fails the application.
		start().getDisplay().asyncExec(() -> {
			// Thrown on the UI thread and not caught by this code, so the run ends with -1.
			throw new IllegalStateException("handler");
		});
		assertEquals(Integer.valueOf(-1), task.get(10, TimeUnit.SECONDS));
	}
}
