package jp.syretix.common.action;

/**
 * 連結されたアクションを順に実行するチェーン
 */
public interface IActionChain {

	/**
	 * 次のアクションを実行します。次がなければ object をそのまま返します。
	 */
	public Object nextChain(IActionEvent e, Object object) throws ActionException;
}
