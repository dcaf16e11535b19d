package jp.syretix.common.exception;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 例外クラスのスーパクラス。
 * 
 */
public class Exception extends java.lang.Exception implements IException, Serializable {
	/** 例外のレベル。 */
	private Level FLevel = Level.ERROR;

	/**
	 * コンストラクタ。
	 *
	 * @param pCause 発生要因。
	 */
	protected Exception(Throwable pCause) {
		// pCause must not be null, because its message is read before the superclass constructor
		// runs. The new exception takes the cause's message as its own.
		this(pCause.getMessage(), pCause);
	}

	/**
	 * コンストラクタ。
	 *
	 * @param pMessage メッセージ。
	 */
	protected Exception(String pMessage) {
		this(pMessage, null);
	}

	/**
	 * コンストラクタ。
	 *
	 * @param pMessage メッセージ。
	 * @param pCause 発生要因。
	 */
	protected Exception(String pMessage, Throwable pCause) {
		// The cause goes into the standard Throwable chain, so getCause and isCause read it from
		// there. FLevel starts as Level.ERROR until setLevel changes it.
		super(pMessage, pCause);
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
	 * オブジェクトをストリームに書き出す。
	 *
	 * @param tStream ストリーム。
	 * @exception java.io.IOException 処理に失敗した場合に発生。
	 */
	private void writeObject(ObjectOutputStream tStream) throws java.io.IOException {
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
