package jp.syretix.common.action;

/**
 * アクションの実行中に発生した例外
 */
public class ActionException extends jp.syretix.common.exception.Exception {

	/**
	 * コンストラクタ
	 *
	 * @param aCause 原因
	 */
	public ActionException(Throwable aCause) {
		super(aCause);
	}
}
