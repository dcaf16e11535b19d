package jp.syretix.framework.katana.swt.action;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.framework.katana.swt.ISwtActionMain;

public class ApplicationAboutAction extends AbstractApplicationAboutAction {

	/**
	 * Constructor
	 */
	public ApplicationAboutAction(final ISwtActionMain main) {
		super(main);
	}

	/**
	 * 
	 * 文字を追加する
	 *
	 */
	protected void text(final IActionEvent event, final Object param, final IActionChain chain, final StringBuffer sb) throws ActionException {
		sb.append(getMain().getTitle());
		sb.append(" ");
		sb.append(getMain().getVersion());
		sb.append("\n\n");
		sb.append(getMain().getDescription());
		sb.append("\n\n");
		sb.append(getMain().getCopyright());
	}

}
