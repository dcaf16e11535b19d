/*
 * Builds a scrolling About dialog for the running JVM. It shows the VM vendor, name, info and
 * version, then used and total heap in megabytes, then every system property as a sorted
 * two-column table. Section titles come from the runtime, memory and systemproperties resources.
 */
package jp.syretix.framework.katana.swing.action;

import java.awt.Toolkit;
import java.util.Arrays;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.framework.katana.swing.ISwingActionMain;

/**
 * ApplicationJVMAboutAction is for About
 *
 **/
public class ApplicationJVMAboutAction
extends AbstractApplicationAboutAction {

	public ApplicationJVMAboutAction(ISwingActionMain main) {
		super(main);
	}

	/**
	 * Always scrolled, since the property table can be much taller than the screen.
	 */
	protected boolean isScroll() {
		return true;
	}

	protected void html(IActionEvent e, Object object, IActionChain chain, StringBuffer buffer)
	throws ActionException {
		buffer.append("<b>");
		buffer.append(getResource("runtime"));
		buffer.append("</b><table><tr><td>");
		// Missing VM properties fall back to an empty string rather than null.
		buffer.append(System.getProperty("java.vm.vendor", ""));
		buffer.append("</td><td></td></tr><tr><td>");
		buffer.append(System.getProperty("java.vm.name", ""));
		buffer.append("</td><td>");
		buffer.append(System.getProperty("java.vm.info", ""));
		buffer.append("</td><td>Version ");
		buffer.append(System.getProperty("java.vm.version", ""));
		buffer.append("</td></tr>");

		buffer.append("</table><br><b>");
		buffer.append(getResource("memory"));
		buffer.append("</b><table><tr><td>");
		// Used heap is total minus free, integer-divided by 1024 * 1024; e.g. 200 MiB total and
		// 70.5 MiB free shows 129MB.
		buffer.append((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / (1024 * 1024));
		buffer.append("MB</td><td>/</td><td>");
		buffer.append(Runtime.getRuntime().totalMemory() / (1024 * 1024));
		buffer.append("MB</td></tr>");
		buffer.append("</table><br><b>");
		buffer.append(getResource("systemproperties"));
		buffer.append("</b><table width=\"100%\" border=\"1\">");
		// Keys are copied into an array and sorted so the table reads alphabetically, independent
		// of the properties' own iteration order.
		final String[] key = new String[System.getProperties().size()];
		System.getProperties().keySet().toArray(key);
		Arrays.sort(key);
		for (int ii = 0; ii < key.length; ii++) {
			final String name = key[ii];
			// Line breaks become the literal text \n and \r, so a value such as line.separator
			// stays visible on one row.
			final String value = System.getProperty(key[ii])
			.replace("\n", "\\n").replace("\r", "\\r");
			buffer.append("<tr><td>");
			buffer.append(name);
			buffer.append("</td><td width=\"");
			buffer.append(Toolkit.getDefaultToolkit()
			.getScreenSize().height / 3);
			buffer.append("\">");
			buffer.append(value);
			buffer.append("</td></tr>");
		}
		buffer.append("</table>");
	}

}
