package jp.syretix.common.action;

import java.util.EventObject;

/**
 * AWT、SWT などの元イベントを包むアクションイベント
 */
public class ActionEvent implements IActionEvent {

	// 元イベント
	private EventObject FEvent;


	/**
	 * コンストラクタ
	 *
	 * @param aEvent 元イベント
	 */
	public ActionEvent(EventObject aEvent) {
		FEvent = aEvent;
	}
}
