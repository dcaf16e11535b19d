/*
 * Operations a UI element needs from an action: display text and state, a status refresh, one-time
 * init, and running the action.
 */
package jp.syretix.common.action;

/**
 * アクションインタフェース
 */
public interface IAction {

	public String getText();

	public boolean isEnabled();

	public boolean isSelected();

	/**
	 * 状態を更新します。
	 */
	public void status();

	/**
	 * すべてのアクションが登録された後に呼ばれます。
	 */
	public void init();

	public void actionPerformed();

	public void actionPerformed(Object aObject);
}
