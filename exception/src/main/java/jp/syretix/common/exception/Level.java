package jp.syretix.common.exception;

import java.io.Serializable;

/**
 * 例外のレベルクラス。<br>
 * 
 */
public class Level implements Serializable {
	/**
	 * Each level has a distinct int and name. toLevel(int) and toLevel(String) look them up, so a
	 * new level needs an entry in both. A deserialized Level is a new object rather than one of
	 * these constants, so compare levels by equals() or getInt().
	 */
	public static final Level OFF = new Level(0, "Off");
	public static final Level INFO = new Level(32, "Info");
	public static final Level WARN = new Level(16, "Warn");
	public static final Level ERROR = new Level(8, "Error");
	public static final Level FATAL = new Level(4, "Fatal");
	public static final Level DEBUG = new Level(64, "Debug");
	public static final Level ALL = new Level(128, "All");
	/** 値。 */
	protected int FInt = 0;
	/** 文字列。 */
	protected String FString = "";

	/**
	 * コンストラクタ。
	 *
	 * @param pInt 値。
	 * @param pString 文字列。
	 */
	protected Level(int pInt, String pString) {
		super();

		FInt = pInt;
		FString = pString;
	}

	/**
	 * 値を取得する。
	 *
	 * @return 値。
	 */
	public int getInt() {
		return FInt;
	}

	/**
	 * 文字列を取得する。
	 *
	 * @return 文字列。
	 */
	public String getString() {
		return FString;
	}

	/**
	 * オブジェクトが等しいかを比較する。
	 *
	 * @param pObject オブジェクト。
	 * @return オブジェクトが等しければ true、等しくなければ false を返す。
	 */
	public boolean equals(Object pObject) {
		// Only the int value is compared, so two Level objects with the same number match whatever
		// their names.
		if (pObject == null) {
			return false;
		} else if (pObject instanceof Level) {
			return (this.getInt() == ((Level)pObject).getInt());
		} else {
			return super.equals(pObject);
		}
	}

	public int hashCode() {
		return FInt;
	}

	/**
	 * 保持している文字列を返す。
	 *
	 * @return 保持している文字列。
	 */
	public String toString() {
		return FString;
	}

	/**
	 * 値からオブジェクトを取得する。
	 *
	 * @param pInt 値。
	 * @return 例外のレベルクラス。
	 */
	public static Level toLevel(int pInt) {
		// An unknown value returns null.
		Level tReturn = null;

		if (ALL.getInt() == pInt) {
			tReturn = ALL;
		} else if (INFO.getInt() == pInt) {
			tReturn = INFO;
		} else if (WARN.getInt() == pInt) {
			tReturn = WARN;
		} else if (ERROR.getInt() == pInt) {
			tReturn = ERROR;
		} else if (FATAL.getInt() == pInt) {
			tReturn = FATAL;
		} else if (DEBUG.getInt() == pInt) {
			tReturn = DEBUG;
		} else if (OFF.getInt() == pInt) {
			tReturn = OFF;
		}

		return tReturn;
	}
	/**
	 * 文字列からオブジェクトを取得する。
	 *
	 * @param pString 文字列。
	 * @return 例外のレベルクラス。
	 */
	public static Level toLevel(String pString) {
		// Names are compared ignoring case, so "error" and "ERROR" both give ERROR. pString must
		// not be null, and an unknown name returns null.
		Level tReturn = null;

		if (ALL.getString().toLowerCase().equals(pString.toLowerCase())) {
			tReturn = ALL;
		} else if (INFO.getString().toLowerCase().equals(pString.toLowerCase())) {
			tReturn = INFO;
		} else if (WARN.getString().toLowerCase().equals(pString.toLowerCase())) {
			tReturn = WARN;
		} else if (ERROR.getString().toLowerCase().equals(pString.toLowerCase())) {
			tReturn = ERROR;
		} else if (FATAL.getString().toLowerCase().equals(pString.toLowerCase())) {
			tReturn = FATAL;
		} else if (DEBUG.getString().toLowerCase().equals(pString.toLowerCase())) {
			tReturn = DEBUG;
		} else if (OFF.getString().toLowerCase().equals(pString.toLowerCase())) {
			tReturn = OFF;
		}

		return tReturn;
	}
}
