package jp.syretix.framework.katana.swing.action;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.framework.katana.swing.ISwingActionMain;

/**
 * ApplicationAboutAction is for About
 *
 **/
public class ApplicationAboutAction
extends AbstractApplicationAboutAction {

	public ApplicationAboutAction(ISwingActionMain main) {
		super(main);
	}

	protected void html(IActionEvent e, Object object, IActionChain chain, StringBuffer buffer)
	throws ActionException {
		buffer.append("<p><big>");
		// getMain is called for every value, so the application must still be reachable while the
		// dialog is built.
		buffer.append(getMain().getTitle());
		buffer.append("</big></p>");

		buffer.append("<p>");
		buffer.append(getMain().getVersion());
		// Version and build are joined by an underscore, e.g. version 1.2 and build 345 show as
		// 1.2_345.
		buffer.append('_');
		buffer.append(getMain().getBuildVersion());
		buffer.append("</p>");

		buffer.append("<p>");
		buffer.append(getMain().getDescription());
		buffer.append("</p>");

		buffer.append("<p><i>");
		buffer.append(getMain().getVendor());
		buffer.append("<br>");
		buffer.append(getMain().getCopyright());
		buffer.append("</i></p>");
	}

}
