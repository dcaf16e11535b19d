package jp.syretix.framework.katana.swt.action;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.framework.katana.swt.ISwtActionMain;

import org.eclipse.swt.program.Program;

public abstract class AbstractURLAction extends AbstractAction {

	/**
	 * Constructor
	 */
	public AbstractURLAction(final ISwtActionMain main) {
		super(main);
	}

	/**
	 * 
	 * URLを取得する
	 *
	 */
	protected abstract String getURL();

	/**
	 * 
	 * 処理
	 *
	 */
	public Object doActionPerformedChain(final IActionEvent event, final Object param, final IActionChain chain) throws ActionException {
		// Opens the URL with the program registered for html files, or else with the one for the URL.
		Program program = Program.findProgram("html");
		if (program != null) program.execute(getURL()); else Program.launch(getURL());

		// Returns null without calling the next link, so the chain ends here.
		return null;
	}

}
