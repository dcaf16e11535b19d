package jp.syretix.common.exception;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * IO系の例外クラスのスーパクラス。
 * 
 */
public class IOException extends java.io.IOException implements IException, Serializable {
	/** 例外のレベル。 */
	private Level FLevel = Level.ERROR;
	/** 例外要因。 */
	private Throwable FCause = null;

	/**
	 * コンストラクタ。
	 *
	 * @param pCause 発生要因。
	 */
	protected IOException(Throwable pCause) {
		// pCause must not be null, because its message is read before the superclass constructor
		// runs.
		this(pCause.getMessage(), pCause);
	}

	/**
	 * コンストラクタ。
	 *
	 * @param pMessage メッセージ。
	 */
	protected IOException(String pMessage) {
		this(pMessage, null);
	}

	/**
	 * コンストラクタ。
	 *
	 * @param pMessage メッセージ。
	 * @param pCause 発生要因。
	 */
	protected IOException(String pMessage, Throwable pCause) {
		// The cause is held in FCause rather than passed to the superclass. getCause below returns
		// it, so isCause and ExceptionUtil see it.
		super(pMessage);
		
		FCause = pCause;
	}

	/**
	 * 例外のレベルを設定する。
	 *
	 * @param pLevel 例外のレベル。
	 */
	public void setLevel(Level pLevel) {
		FLevel = pLevel;
	}

	/**
	 * 例外のレベルを取得する。
	 *
	 * @return 例外のレベル。
	 */
	public Level getLevel() {
		return FLevel;
	}

	/**
	 * 例外要因の有無を取得する。
	 *
	 * @return 例外要因の有無。
	 */
	public boolean isCause() {
		return (getCause() != null);
	}

	/**
	 * 発生原因の例外オブジェクトを返す。
	 *
	 * @return 発生原因の例外オブジェクト。存在しない場合は null。
	 * @see java.lang.Throwable#getCause()
	 */
	public Throwable getCause() {
		// Overrides Throwable.getCause so the cause comes from FCause.
		return FCause;
	}

	/**
	 * オブジェクトをストリームに書き出す。
	 *
	 * @param tStream ストリーム。
	 * @exception java.io.IOException 処理に失敗した場合に発生。
	 */
	private void writeObject(ObjectOutputStream tStream) throws java.io.IOException {
		// Writes the non-transient fields FLevel and FCause. Level is Serializable, and the cause
		// must be serializable too.
		tStream.defaultWriteObject();
	}

	/**
	 * ストリームからオブジェクトを読み込む。
	 *
	 * @param tStream ストリーム。
	 * @exception java.io.IOException 処理に失敗した場合に発生。
	 * @exception ClassNotFoundException 処理に失敗した場合に発生。
	 */
	private void readObject(ObjectInputStream tStream) throws java.io.IOException, ClassNotFoundException {
		tStream.defaultReadObject();
	}
}
