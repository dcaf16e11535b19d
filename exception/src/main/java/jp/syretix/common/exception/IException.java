package jp.syretix.common.exception;

/**
 * 例外クラスのスーパーインターフェース。<br>
 * 
 */
public interface IException {
	/**
	 * 例外のレベルを取得する。
	 *
	 * @return 例外のレベル。
	 */
	public Level getLevel();

	/**
	 * メッセージを取得する。
	 *
	 * @return メッセージ。
	 */
	public String getMessage();

	/**
	 * 例外要因の有無を取得する。
	 *
	 * @return 例外要因の有無。
	 */
	public boolean isCause();

	/**
	 * 例外要因を取得する。
	 *
	 * @return 例外要因。
	 */
	public Throwable getCause();
}
