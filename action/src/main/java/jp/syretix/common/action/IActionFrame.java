package jp.syretix.common.action;

/**
 * アクションを保持するフレーム
 */
public interface IActionFrame {

	/**
	 * アクションを取得します。
	 */
	public IAction getAction(Class aClass);

	/**
	 * ヘルプテキストを表示します。
	 */
	public void showHelpText(String aText);

	/**
	 * 例外が発生したときに呼ばれます。
	 */
	public void exception(Exception aE);
}
