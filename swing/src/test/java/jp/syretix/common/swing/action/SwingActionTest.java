/*
 * Tests for the Swing action layer: one action bound to both a menu item and a button, a chain of
 * linked actions that write to a shared static log, and a menu bar and tool bar built from XML
 * resources named after this class. Every action reaches the single static frame through
 * getActionFrame, and that frame records the last help text and exception for the asserts.
 */
package jp.syretix.common.swing.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.ActionMap;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.common.action.IActionFrame;

import org.junit.Test;

public class SwingActionTest {

	/**
	 * Shared across tests. Each OpenAction and FileAction call appends one line, so any test that
	 * reads the log clears it first.
	 */
	static List log = new ArrayList();

	/**
	 * A minimal action frame that keeps the last help text and exception so tests can inspect
	 * them.
	 */
	static class Frame implements IActionFrame {
		ActionMap map = new ActionMap();
		Exception exception;
		String help;
		public jp.syretix.common.action.IAction getAction(Class c) { return map.getAction(c); }
		public void showHelpText(String text) { help = text; }
		public void exception(Exception e) { exception = e; }
	}

	static Frame frame = new Frame();

	/**
	 * Logs "open <object>". Given "fail", it throws an ActionException wrapping an
	 * IllegalStateException whose message is "fail". Otherwise it continues the chain with
	 * "opened" in place of the input.
	 */
	public static class OpenAction extends AbstractAction {
		protected jp.syretix.common.action.IActionFrame getActionFrame() { return frame; }
		public Object doActionPerformedChain(IActionEvent e, Object object, IActionChain chain) throws ActionException {
			log.add("open " + object);
			if ("fail".equals(object)) {
				throw new ActionException(new IllegalStateException(String.valueOf(object)));
			}
			return chain.nextChain(e, "opened");
		}
	}

	/**
	 * Logs "file <object>" and passes the object on unchanged to the next link.
	 */
	public static class FileAction extends OpenAction {
		public Object doActionPerformedChain(IActionEvent e, Object object, IActionChain chain) throws ActionException {
			log.add("file " + object);
			return chain.nextChain(e, object);
		}
	}

	@Test
	public void boundComponentsFollowTheActionBothWays() {
		OpenAction action = new OpenAction();
		action.init();
		JMenuItem item = new JMenuItem();
		JButton button = new JButton();
		action.set(item);
		// The false argument drops the mnemonic, so the button shows "Open" while the item shows
		// "Open(O)".
		action.set(button, false);
		assertEquals("Open(O)", item.getText());
		assertEquals("Open", button.getText());
		assertEquals('O', item.getMnemonic());
		assertEquals("Open a file", button.getToolTipText());

		action.setEnabled(false);
		assertFalse(item.isEnabled());
		assertFalse(button.isEnabled());
		// Enabling the button is expected to flow back to the action and from there to the item.
		button.setEnabled(true);
		assertTrue(action.isEnabled());
		assertTrue(item.isEnabled());

		Icon check = action.getSelectedIcon();
		assertNotNull(check);
		// Runs twice to show that toggling the selection neither loses nor replaces the shared
		// check icon.
		for (int i = 0; i < 2; i++) {
			action.setSelected(true);
			assertTrue(item.isSelected());
			assertSame(check, item.getIcon());
			assertSame(check, button.getIcon());
			action.setSelected(false);
			assertFalse(button.isSelected());
			assertNull(item.getIcon());
			assertSame(check, action.getSelectedIcon());
		}

		// Null events are enough here. Entering shows the tooltip as help text, and leaving resets
		// it to an empty string.
		action.mouseEntered(null);
		assertEquals("Open a file", frame.help);
		action.mouseExited(null);
		assertEquals("", frame.help);
	}

	@Test
	public void linkedActionsRunInOrderAndErrorsReachTheFrame() {
		log.clear();
		FileAction file = new FileAction();
		OpenAction open = new OpenAction();
		FileAction last = new FileAction();
		// The chain is file, then open (added through addAll), then last, and the null add is
		// expected to be ignored. For "go": file logs "go", open logs "go" and passes "opened",
		// and last logs "opened".
		open.add(last);
		file.addAll(open);
		file.add(null);
		file.actionPerformed("go");
		assertEquals("[file go, open go, file opened]", log.toString());

		log.clear();
		// With "fail", open throws, so last never runs, and the frame receives an exception whose
		// cause carries "fail".
		file.actionPerformed("fail");
		assertEquals("[file fail, open fail]", log.toString());
		assertEquals("fail", frame.exception.getCause().getMessage());
	}

	@Test
	public void menuAndToolBarAreBuiltFromXml() {
		ActionMap map = new ActionMap();
		map.setAction(new OpenAction());
		map.setAction(new FileAction());
		// An empty or unknown class name is expected to return null rather than throw.
		map.prepare();
		assertNull(map.getAction(""));
		assertNull(map.getAction("unknown.Action"));

		// The expected File menu holds an item, a separator (which JMenu.getItem reports as null)
		// and a submenu.
		ActionMenuBar bar = new ActionMenuBar(SwingActionTest.class, map);
		assertEquals(1, bar.getMenuCount());
		JMenu file = bar.getMenu(0);
		assertEquals("File(F)", file.getText());
		assertEquals(3, file.getItemCount());
		assertEquals("Open(O)", file.getItem(0).getText());
		assertNull(file.getItem(1));
		JMenu sub = (JMenu) file.getItem(2);
		assertEquals("Open(O)", sub.getItem(0).getText());

		ActionToolBar tool = new ActionToolBar(SwingActionTest.class, map);
		assertEquals(3, tool.getComponentCount());
		assertEquals("Open a file", ((JButton) tool.getComponent(0)).getToolTipText());
		assertTrue(tool.getComponent(1) instanceof JToolBar.Separator);
		// Tool bar buttons are expected to carry their action's class name as the action command.
		assertEquals(FileAction.class.getName(), ((JButton) tool.getComponent(2)).getActionCommand());
	}
}
