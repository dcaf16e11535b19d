/*
 * Opens the name form in a modal dialog. It then writes a status line built from the "status"
 * resource, the entered name, the checkbox state and the "ok" or "cancel" text, and hands on to
 * the chain.
 */
package jp.syretix.framework.katana.example;

import java.text.MessageFormat;

import jp.syretix.common.action.ActionException;
import jp.syretix.common.action.IActionChain;
import jp.syretix.common.action.IActionEvent;
import jp.syretix.framework.katana.swing.FormDialog;
import jp.syretix.framework.katana.swing.ISwingActionMain;
import jp.syretix.framework.katana.swing.action.ApplicationAction;

/** 名前のフォームを開くアクションの例です。<BR><BR>
 * 入力された名前と結果をステータスに表示します。<BR>
 */
public class NameFormAction extends ApplicationAction {

	public NameFormAction(ISwingActionMain main) {
		super(main);
	}

	public Object doActionPerformedChain(IActionEvent e, Object object, IActionChain chain)
	throws ActionException {
		NamePanel panel = new NamePanel(getMain().getMainFrame());
		FormDialog dialog = new FormDialog(panel);
		// モーダルなので閉じられるまで戻りません。
		dialog.setVisible(true);
		// The panel's values are still read after dispose.
		dialog.dispose();
		// {0} is the name, {1} is "true" or "false", and {2} is the ok text for result 0 or the
		// cancel text for any other result. A missing resource gives an empty string.
		getMain().getMainFrame().showHelpText(MessageFormat.format(getResource("status"),
				new Object[] {panel.getText(), String.valueOf(panel.isRemember()),
						getResource(panel.getResult() == 0 ? "ok" : "cancel")}));
		// The object passes on unchanged, so linked actions run after the status is shown.
		return chain.nextChain(e, object);
	}
}
