/*
 * About dialog for the running JVM, with scrolling requested. It reports the VM vendor, name, info
 * and version, then current heap use, then every system property sorted by key, one per line.
 */
package jp.syretix.framework.katana.swt.action;

import java.util.Arrays;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.framework.katana.swt.ISwtActionMain;

public class ApplicationJVMAboutAction extends AbstractApplicationAboutAction {

	/**
	 * Constructor
	 */
	public ApplicationJVMAboutAction(final ISwtActionMain main) {
		super(main);
	}

	/**
	 * 
	 * スクロールするか
	 *
	 */
	protected boolean isScroll() {
		return true;
	}

	/**
	 * 
	 * 処理
	 *
	 */
	protected void text(final IActionEvent event, final Object param, final IActionChain chain, final StringBuffer sb) throws ActionException {
		sb.append(getResource("runtime"));
		sb.append("\n");
		sb.append(System.getProperty("java.vm.vendor", ""));
		sb.append(" ");
		sb.append(System.getProperty("java.vm.name", ""));
		sb.append("\n");
		sb.append(System.getProperty("java.vm.info", ""));
		sb.append(" Version ");
		sb.append(System.getProperty("java.vm.version", ""));
		sb.append(" \n\n");
		sb.append(getResource("memory"));
		sb.append("\n");
		// Used heap is total minus free, cut to whole megabytes by integer division. Example: 100
		// MB total with 37.5 MB free gives 62.5, shown as 62MB/100MB.
		sb.append((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024 / 1024);
		sb.append("MB/");
		sb.append(Runtime.getRuntime().totalMemory() / 1024 / 1024);
		sb.append("MB\n\n");
		sb.append(getResource("systemproperties"));
		sb.append("\n");

		// Keys are copied into an array sized from the current property count and then sorted, so
		// the listing is in key order.
		String[] keyAry = new String[System.getProperties().size()];
		System.getProperties().keySet().toArray(keyAry);

		Arrays.sort(keyAry);

		for (int i = 0; i < keyAry.length; i++) {
			final String key = keyAry[i];
			// Line breaks inside a value are written as a backslash followed by n or r, so each
			// property stays on a single line.
			final String value = System.getProperty(key).replace("\n", "\\n").replace("\r", "\\r");

			sb.append(key);
			sb.append(" ");
			sb.append(value);
			sb.append("\n");
		}
	}

}
